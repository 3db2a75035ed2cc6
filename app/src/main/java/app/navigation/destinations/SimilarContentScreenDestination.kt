/*
 * Registers the similar-content screen with compose-destinations: a route with one string
 * argument, processingResultId, a builder for concrete routes, parsing of that argument from the
 * bundle, and content that listens for results from the subscription screen. It appears with the
 * scale transition.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import similarcontent.SimilarContentScreen
import similarcontentnav.SimilarContentScreenArgs
import subscription.SubscriptionResult
import animate.transition.ScaleTransitionSpecs
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object SimilarContentScreenDestination : ScreenDestination<SimilarContentScreenArgs> {
    override val baseRoute: String
        get() = "similar_content_screen"

    /**
     * The placeholder must match the navArgument name and the key read in argsFrom; invoke with id
     * abc builds similar_content_screen/abc.
     */
    override val route: String = "similar_content_screen/{processingResultId}"

    /** The route to the motions like those of result [processingResultId]. */
    operator fun invoke(processingResultId: String): Direction =
        Direction("$baseRoute/${encodeForRoute(processingResultId)}")

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("processingResultId") { type = DestinationsStringNavType })

    /**
     * Throws RuntimeException when the bundle is null or lacks the id.
     */
    override fun argsFrom(bundle: Bundle?): SimilarContentScreenArgs {
        val processingResultId = bundle?.let { NavType.StringType.get(it, "processingResultId") }
            ?: throw RuntimeException("'processingResultId' argument is mandatory, but was not present!")
        return SimilarContentScreenArgs(processingResultId)
    }

    /**
     * Overrides the library's Content directly, so ScreenDestination's version, which calls
     * prepare and provides LocalDestinationScope, does not run for this screen.
     */
    @Composable
    override fun DestinationScope<SimilarContentScreenArgs>.Content() {
        val navigator = destinationsNavigator
        // Receives the SubscriptionResult that the subscription screen sends back through its
        // resultBackNavigator.
        val recipient = resultRecipient<SubscriptionScreenDestination, SubscriptionResult>()
        SimilarContentScreen(
            navigator = navigator,
            resultRecipient = recipient,
        )
    }

    override val style: DestinationStyle = ScaleTransitionSpecs
}
