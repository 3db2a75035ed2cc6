/*
 * Defines the profile destination, which takes no arguments and uses the scale transition. The
 * route equals the name, parseArguments ignores whatever bundle it receives, and Content shows
 * ProfileScreen with only the navigator, with no result recipient.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.contract.ComposableDestination
import app.navigation.contract.SimpleDestination
import app.navigation.scope.DestinationScope
import app.profile.ui.ProfileScreen

object ProfileScreenDestination : ScreenDestination<Unit>, SimpleDestination, ComposableDestination {
    override val route = "profile_screen"
    override val style = ScaleTransitionSpecs
    override val name = "profile_screen"
    override val arguments = emptyList<NamedNavArgument>()
    override fun parseArguments(bundle: android.os.Bundle?) = Unit
    
    @Composable
    override fun Content(scope: DestinationScope<Unit>) {
        ProfileScreen(navigator = scope.destinationsNavigator)
    }
    override fun prepare() {
    }
}
