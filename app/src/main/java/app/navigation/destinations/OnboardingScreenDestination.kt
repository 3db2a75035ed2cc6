/*
 * Defines the onboarding destination, which takes no arguments. Its route is the bare name, so
 * navigating needs no builder. parseArguments ignores the bundle and returns Unit, and Content
 * shows OnboardingScreen with only the navigator.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import app.navigation.contract.ComposableDestination
import app.navigation.contract.SimpleDestination
import app.navigation.scope.DestinationScope
import onboarding.OnboardingScreen
import com.ramcosta.composedestinations.spec.DestinationStyle

object OnboardingScreenDestination : ScreenDestination<Unit>, SimpleDestination, ComposableDestination {
    override val route = "onboarding_screen"
    /**
     * Uses the default style rather than ScaleTransitionSpecs.
     */
    override val style = DestinationStyle.Default
    override val name = "onboarding_screen"
    override val arguments = emptyList<NamedNavArgument>()
    override fun parseArguments(bundle: android.os.Bundle?) = Unit
    
    @Composable
    override fun Content(scope: DestinationScope<Unit>) {
        OnboardingScreen(navigator = scope.destinationsNavigator)
    }
    override fun prepare() {
    }
}
