/*
 * Defines the home screen destination, which has a single optional isFromOnboarding flag carried
 * as a query parameter. buildRoute writes the flag into the route, arguments declares it with a
 * false default, and parseArguments reads it back. Content shows HomeScreen with a recipient for
 * ProcessingResult values from ProcessingResultSourceDestination.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.scope.DestinationScope
import app.nav.result.rememberResultRecipient
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.spec.Direction
import home.HomeScreen
import home.args.HomeScreenArgs
import results.ProcessingResult

object HomeScreenDestination : ScreenDestination<HomeScreenArgs> {
    override val route = "home_screen?isFromOnboarding={isFromOnboarding}"
    override val style = ScaleTransitionSpecs
    override val name = "home_screen"
    
    /**
     * For example, buildRoute(true) gives home_screen?isFromOnboarding=true.
     */
    fun buildRoute(isFromOnboarding: Boolean): Direction {
        return Direction("${name}?" + "isFromOnboarding=" + isFromOnboarding)
    }
    
    override val arguments = listOf(navArgument("isFromOnboarding") {
        type = DestinationsBooleanNavType
        // The false default gives the flag a value even when a route omits the query parameter.
        defaultValue = false
    })
    
    /**
     * safeGet returns null only when no value can be read, and that case throws because the field
     * is a non-null Boolean.
     */
    override fun parseArguments(bundle: android.os.Bundle?): HomeScreenArgs {
        return HomeScreenArgs(
            isFromOnboarding = DestinationsBooleanNavType.safeGet(bundle, "isFromOnboarding") ?: throw RuntimeException("'isFromOnboarding' argument is not mandatory and not nullable but was not present!")
        )
    }
    
    @Composable
    override fun Content(scope: DestinationScope<HomeScreenArgs>) {
        HomeScreen(navigator = scope.destinationsNavigator,
processingResult = rememberResultRecipient(scope.navBackStackEntry, ProcessingResultSourceDestination::class.java, ProcessingResult::class.java))
    }
    override fun prepare() {
    }
}
