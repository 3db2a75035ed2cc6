/*
 * Defines the search destination, which takes no arguments and uses the scale transition. The
 * route is the bare name, parseArguments returns Unit for any bundle, and Content shows
 * SearchScreen with only the navigator, with no result recipient.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.contract.ComposableDestination
import app.navigation.contract.SimpleDestination
import app.navigation.scope.DestinationScope
import search.SearchScreen

object SearchScreenDestination : ScreenDestination<Unit>, SimpleDestination, ComposableDestination {
    override val route = "search_screen"
    override val style = ScaleTransitionSpecs
    override val name = "search_screen"
    override val arguments = emptyList<NamedNavArgument>()
    override fun parseArguments(bundle: android.os.Bundle?) = Unit
    
    @Composable
    override fun Content(scope: DestinationScope<Unit>) {
        SearchScreen(navigator = scope.destinationsNavigator)
    }
    override fun prepare() {
    }
}
