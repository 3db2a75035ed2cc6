/*
 * Builds routes by hand and reads their arguments back through Navigation Compose and the Compose
 * Destinations nav types. A NavHost holds a start route and a pick route. The pick route has a
 * parcelable path argument, a boolean path argument and a nullable string query argument. An
 * animate route carries its parcelable in base64. Each destination stores its arguments Bundle in
 * a field, and navigate returns that Bundle once the destination has composed.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.nav.encoding.Base64Utils
import app.navigation.types.ParcelableNavTypes
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.Direction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteArgumentsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The two nav types both carry an Intent and differ only in base64InRoute, which decides how
     * the animate route below encodes its string.
     */
    private object IntentNavTypes : ParcelableNavTypes<Intent>(Intent::class.java)
    private object IntentInBase64NavTypes : ParcelableNavTypes<Intent>(Intent::class.java, base64InRoute = true)

    private lateinit var navController: NavHostController
    /**
     * Holds the Bundle of the destination composed last; it stays null until a navigation has
     * finished.
     */
    private var arguments: Bundle? = null

    /**
     * Navigates on idle so navController is set, then waits for idle so the destination composes
     * and records its Bundle; the !! fails if it never did.
     */
    private fun navigate(route: String): Bundle {
        rule.runOnIdle { navController.navigate(route) }
        rule.waitForIdle()
        return arguments!!
    }

    @Test
    fun argumentsWrittenIntoARouteComeBackFromTheLibrary() {
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "start") {
                composable("start") {}
                composable(
                    "pick/{source}/{flag}?note={note}",
                    listOf(
                        navArgument("source") { type = IntentNavTypes },
                        navArgument("flag") { type = DestinationsBooleanNavType },
                        navArgument("note") { type = DestinationsStringNavType; nullable = true },
                    ),
                ) { arguments = it.arguments }
                composable("animate/{source}", listOf(navArgument("source") { type = IntentInBase64NavTypes })) { arguments = it.arguments }
            }
        }
        val intent = Intent("revive.OPEN").putExtra("clip", 7)

        // Without base64 the parcelable string goes through encodeForRoute, and a null note is
        // written with the string type's own serializer.
        val route = Direction(
            "pick/" + encodeForRoute(IntentNavTypes.serializer.toRouteString(intent)) + "/true?note=" +
                DestinationsStringNavType.serializeValue("note", null)
        )
        val picked = navigate(route.route)
        assertEquals(7, IntentNavTypes.get(picked, "source")!!.getIntExtra("clip", 0))
        assertEquals(true, DestinationsBooleanNavType.safeGet(picked, "flag"))
        // The null written into the query must come back as null rather than as text.
        assertNull(DestinationsStringNavType.get(picked, "note"))

        // With base64InRoute the same string is encoded with Base64Utils instead of
        // encodeForRoute.
        val direction = Direction("animate/" + Base64Utils.encodeString(IntentInBase64NavTypes.serializer.toRouteString(intent)))
        val animated = navigate(direction.route)
        assertEquals("revive.OPEN", IntentInBase64NavTypes.get(animated, "source")!!.action)
        assertEquals(7, IntentInBase64NavTypes.get(animated, "source")!!.getIntExtra("clip", 0))
    }
}
