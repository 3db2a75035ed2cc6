/*
 * Defines the quarolia screen destination, which carries a ProcessingResult as its single path
 * argument. It also registers a recipient for further ProcessingResult values sent back from
 * ProcessingResultSourceDestination. There is no buildRoute here, so a caller must fill the
 * {processingResult} placeholder in a form ProcessingResultNavTypes can parse.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.scope.DestinationScope
import app.navigation.types.ProcessingResultNavTypes
import app.nav.result.rememberResultRecipient
import results.ProcessingResult
import quarolia.args.QuaroliaScreenArgs
import quarolia.screen.QuaroliaScreen

object QuaroliaScreenDestination : ScreenDestination<QuaroliaScreenArgs> {
    override val route = "quarolia_screen/{processingResult}"
    override val style = ScaleTransitionSpecs
    override val name = "quarolia_screen"
    /**
     * The argument has no default and is not nullable, so every route to this screen must include
     * it.
     */
    override val arguments = listOf(navArgument("processingResult") {
        type = ProcessingResultNavTypes
    })
    
    /**
     * Throws RuntimeException when the bundle is null or safeGet cannot read processingResult.
     */
    override fun parseArguments(bundle: android.os.Bundle?): QuaroliaScreenArgs {
        return QuaroliaScreenArgs(
            processingResult = ProcessingResultNavTypes.safeGet(bundle, "processingResult") ?: throw RuntimeException("'processingResult' argument is mandatory, but was not present!")
        )
    }
    
    @Composable
    override fun Content(scope: DestinationScope<QuaroliaScreenArgs>) {
        // Two inputs share the ProcessingResult type: the route argument, read at navigation time,
        // and this recipient, which delivers results that arrive while the entry stays on the back
        // stack.
        QuaroliaScreen(navigator = scope.destinationsNavigator,
processingResult = rememberResultRecipient(scope.navBackStackEntry, ProcessingResultSourceDestination::class.java, ProcessingResult::class.java))
    }
    override fun prepare() {
    }
}
