/*
 * Registers the subscription screen, whose route carries a SubscriptionSource serialized by a
 * custom nav type, and whose content returns a SubscriptionResult to the screen that opened it,
 * such as the similar-content screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import navtypes.subscriptionSourceNavType
import subscription.SubscriptionResult
import subscription.SubscriptionScreen
import subscription.SubscriptionScreenArgs
import subscription.SubscriptionSource

object SubscriptionScreenDestination : ScreenDestination<SubscriptionScreenArgs> {
    /**
     * Declared before route, whose initializer reads it; in the other order route would be built
     * from a baseRoute not yet initialized.
     */
    override val baseRoute: String = "subscription_screen"

    override val route: String = "$baseRoute/{source}"

    // Builds the concrete route with the serialized, route-encoded source.
    operator fun invoke(source: SubscriptionSource): Direction {
        return Direction("$baseRoute/${encodeForRoute(subscriptionSourceNavType.serializer.toRouteString(source))}")
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("source") { type = subscriptionSourceNavType })

    override fun argsFrom(bundle: Bundle?): SubscriptionScreenArgs {
        // When safeGet yields nothing, as for a null bundle or an absent source, this throws.
        val source = subscriptionSourceNavType.safeGet(bundle, "source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        return SubscriptionScreenArgs(source)
    }

    @Composable
    override fun DestinationScope<SubscriptionScreenArgs>.Content() {
        // Results sent through this navigator go back to the recipient registered by the opening
        // destination, such as SimilarContentScreenDestination's.
        val resultNavigator = resultBackNavigator<SubscriptionResult>()
        SubscriptionScreen(resultNavigator)
    }

    /**
     * Uses the library's default transition, unlike the scale transition of the similar-content
     * screen.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default
}
