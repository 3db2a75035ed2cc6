/*
 * Wires the collage screen through Hilt and a nav host that also holds the camera and subscription
 * destinations. pickAPhotoForTheMotionsOf installs the media store with one JPEG, grants the media
 * permission, composes the host, navigates to the collage route for a tag, waits for the gallery
 * image and clicks it. It returns a lambda rather than a route, because navigation follows the
 * click later and the caller polls it.
 */
package gallery.collage

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.CollageScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.TestMediaStore
import testing.await
import testing.hostOf

/** The collage screen through the app's wiring (Hilt, backend and billing stand-ins), with one photo on the device; its way to the preview is revive.app.MainActivityTest's. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class, qualifiers = "w360dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class CollageScreenTest {
    /**
     * JUnit runs rules with a lower order first: Hilt, then registration of the host activity,
     * then the compose rule that starts HiltHostActivity.
     */
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @get:Rule
    val backend = BackendRule()
    private lateinit var navController: NavHostController

    /**
     * An empty destination placed ahead of the collage screen; it draws nothing, so only the
     * destinations navigated to afterwards show.
     */
    private object Caller : DirectionDestinationSpec {
        override val route = "caller"
        /**
         * The route has no arguments, so the base route equals it.
         */
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() = Unit
    }

    /** Opens the collage of [tag]'s motions and picks the device photo; returns where that leads. */
    private fun pickAPhotoForTheMotionsOf(tag: String): () -> String? {
        // The photo and the permission are set up before setContent so the screen's first load
        // lists the photo.
        TestMediaStore.install()
        TestMediaStore.addPhoto(rule.activity, "image/jpeg", 100)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        rule.setContent {
            navController = hostOf(Caller, CollageScreenDestination, CameraScreen, SubscriptionScreenDestination)
        }
        rule.runOnIdle { navController.navigate(CollageScreenDestination.buildRoute(tag).route) }
        // The photo is clicked only once at least one gallery image exists.
        rule.await { rule.onAllNodesWithContentDescription("Gallery image").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription("Gallery image").onFirst().performClick()
        return { navController.currentDestination?.route }
    }

    @Test
    fun pickingAPhotoForAProMotionWithoutASubscriptionOpensThePaywall() {
        // Expects the "wink" motions to need a subscription, so with none the pick must end at the
        // paywall rather than the camera.
        val route = pickAPhotoForTheMotionsOf("wink")
        rule.await { route() == SubscriptionScreenDestination.route }
    }
}
