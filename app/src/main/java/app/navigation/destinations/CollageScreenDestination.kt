/*
 * Declares the collage screen's route, which has one required tag path segment. It builds
 * directions to that route and reads the tag back from the arguments bundle. It also gives the
 * collage UI its navigator and the recipients for results from the camera and the paywall.
 */
package app.navigation.destinations

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.nav.result.rememberResultRecipient
import app.navigation.scope.DestinationScope
import gallery.collage.CollageScreen
import subscription.SubscriptionResult
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * The collage screen for the motions of one tag, a mandatory path argument. It receives the camera's photo
 * and the paywall's result.
 */
object CollageScreenDestination : ScreenDestination<String> {
    override val route = "collage_screen/{tag}"
    override val style = DestinationStyle.Default
    override val name = "collage_screen"

    /**
     * The tag is route-encoded so that characters such as '/' in it stay inside the single {tag}
     * segment and don't split the path.
     */
    fun buildRoute(tag: String): Direction = Direction("$name/${encodeForRoute(tag)}")

    override val arguments = listOf(navArgument("tag") { type = NavType.StringType })

    /**
     * A missing bundle, or a bundle without a tag, throws here instead of opening a collage with
     * no tag.
     */
    override fun parseArguments(bundle: android.os.Bundle?): String =
        bundle?.getString("tag") ?: throw RuntimeException("'tag' argument is mandatory, but was not present!")

    @Composable
    override fun Content(scope: DestinationScope<String>) {
        CollageScreen(
            navigator = scope.destinationsNavigator,
            cameraResult = rememberResultRecipient(scope.navBackStackEntry, CameraScreen::class.java, Uri::class.java),
            paywallResult = rememberResultRecipient(scope.navBackStackEntry, SubscriptionScreenDestination::class.java, SubscriptionResult::class.java),
        )
    }
}
