/*
 * Defines the quarolia content destination, which has no route arguments and uses the scale
 * transition. Instead of taking input through its route, it receives a Uri result tied to its back
 * stack entry, which Content passes to QuaroliaContentScreen together with the navigator.
 */
package app.navigation.destinations

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.contract.ComposableDestination
import app.navigation.contract.SimpleDestination
import app.navigation.scope.DestinationScope
import app.nav.result.rememberResultRecipient
import quarolia.content.presentation.QuaroliaContentScreen

object QuaroliaContentScreenDestination : ScreenDestination<Unit>, SimpleDestination, ComposableDestination {
    override val route = "quarolia_content_screen"
    override val style = ScaleTransitionSpecs
    override val name = "quarolia_content_screen"
    override val arguments = emptyList<NamedNavArgument>()
    /**
     * The bundle is ignored because every input to this screen comes through the result recipient
     * rather than route arguments.
     */
    override fun parseArguments(bundle: android.os.Bundle?) = Unit
    
    @Composable
    override fun Content(scope: DestinationScope<Unit>) {
        // This screen receives the Uri of the photo taken on CameraScreen, delivered through the
        // back stack entry's result recipient.
        QuaroliaContentScreen(navigator = scope.destinationsNavigator,
cameraResultRecipient = rememberResultRecipient(scope.navBackStackEntry, CameraScreen::class.java, Uri::class.java))
    }
    override fun prepare() {
    }
}
