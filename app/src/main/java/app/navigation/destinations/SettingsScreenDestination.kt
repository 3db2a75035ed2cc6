/*
 * Registers the settings screen as a destination without arguments. It is its own Direction and
 * reads every bundle or saved state as Unit. Its Content hands the navigator and a recipient for
 * subscription results to SettingsScreen, which is shown with the scale transition.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import settings.screen.SettingsScreen
import subscription.SubscriptionResult
import animate.transition.ScaleTransitionSpecs

object SettingsScreenDestination : ScreenDestination<Unit>, DirectionDestinationSpec {
    override val baseRoute: String = "settings_screen"

    /**
     * Without arguments the route is just the base route.
     */
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Nothing is read, so any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * This overrides the library's Content, so the interface's version, which calls prepare and
     * the app-scope Content, does not run for this screen.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        // Receives what SubscriptionScreenDestination sends back through its result back
        // navigator, so settings can react after the subscription screen closes.
        val recipient = resultRecipient<SubscriptionScreenDestination, SubscriptionResult>()
        SettingsScreen(
            navigator = navigator,
            subscriptionResultRecipient = recipient,
        )
    }

    override val style: DestinationStyle
        get() = ScaleTransitionSpecs
}
