/*
 * Defines the quarolia preview destination, which takes no arguments and uses the scale
 * transition. The route is the bare name, parseArguments returns Unit for any bundle, and Content
 * shows QuaroliaPreviewScreen with only the navigator.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.contract.ComposableDestination
import app.navigation.contract.SimpleDestination
import app.navigation.scope.DestinationScope
import quarolia.preview.QuaroliaPreviewScreen

object QuaroliaPreviewScreenDestination : ScreenDestination<Unit>, SimpleDestination, ComposableDestination {
    override val route = "quarolia_preview_screen"
    override val style = ScaleTransitionSpecs
    override val name = "quarolia_preview_screen"
    override val arguments = emptyList<NamedNavArgument>()
    override fun parseArguments(bundle: android.os.Bundle?) = Unit
    
    @Composable
    override fun Content(scope: DestinationScope<Unit>) {
        QuaroliaPreviewScreen(navigator = scope.destinationsNavigator)
    }
    override fun prepare() {
    }
}
