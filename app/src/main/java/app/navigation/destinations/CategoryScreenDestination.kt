/*
 * Defines the navigation destination for the category screen. It serializes CategoryScreenArgs
 * into a route string, declares the four route arguments and their types, and rebuilds the args
 * from the back stack bundle. buildRoute, route and arguments must use the same argument names and
 * order, because parseArguments reads bundle keys that come from the placeholders in route.
 * Content shows CategoryScreen and gives it a recipient for ProcessingResult values sent back from
 * ProcessingResultSourceDestination.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import animate.transition.ScaleTransitionSpecs
import app.category.CategoryScreen
import app.navigation.args.CategoryScreenArgs
import app.navigation.scope.DestinationScope
import app.navigation.types.CategorySourceNavTypes
import app.nav.result.rememberResultRecipient
import results.ProcessingResult
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.Direction

object CategoryScreenDestination : ScreenDestination<CategoryScreenArgs> {
    /**
     * source and isFromSimilarContent are path segments and so always appear in a route, while
     * cursor and processingResultId are query parameters, matching their nullable declarations
     * below.
     */
    override val route = "category_screen/{source}/{isFromSimilarContent}?cursor={cursor}&processingResultId={processingResultId}"
    override val style = ScaleTransitionSpecs
    override val name = "category_screen"
    
    /**
     * Builds a Direction in the same shape as route. For example, isFromSimilarContent = false
     * gives category_screen/<source>/false?cursor=<cursor>&processingResultId=<id>. source is
     * serialized and then encoded so that it stays a single path segment.
     */
    fun buildRoute(args: CategoryScreenArgs): Direction {
        val source = encodeForRoute(CategorySourceNavTypes.serializer.toRouteString(args.source))
        val cursor = DestinationsStringNavType.serializeValue("cursor", args.cursor)
        val isFromSimilarContent = args.isFromSimilarContent.toString()
        val processingResultId = DestinationsStringNavType.serializeValue("processingResultId", args.processingResultId)
        
        return Direction("${name}/" + source + "/" + "${isFromSimilarContent}?" + "cursor=" + cursor + "&" + "processingResultId=" + processingResultId)
    }
    
    override val arguments = listOf(navArgument("source") {
        type = CategorySourceNavTypes
    },navArgument("cursor") {
        type = DestinationsStringNavType
        nullable = true
    },navArgument("isFromSimilarContent") {
        type = DestinationsBooleanNavType
    },navArgument("processingResultId") {
        type = DestinationsStringNavType
        nullable = true
        // Unlike cursor, this argument also sets an explicit null default.
        defaultValue = null
    })
    
    /**
     * Throws RuntimeException when the bundle is null or lacks source or isFromSimilarContent. A
     * non-Boolean isFromSimilarContent also throws, because of the as? cast. The two optional
     * strings fall back to null.
     */
    override fun parseArguments(bundle: android.os.Bundle?): CategoryScreenArgs {
        return CategoryScreenArgs(
            source = bundle?.let { CategorySourceNavTypes.get(it, "source") } ?: throw RuntimeException("'source' argument is mandatory, but was not present!"),
            cursor = bundle?.let { NavType.StringType.get(it, "cursor") },
            isFromSimilarContent = bundle?.get("isFromSimilarContent") as? Boolean ?: throw RuntimeException("'isFromSimilarContent' argument is mandatory, but was not present!"),
            processingResultId = bundle?.let { NavType.StringType.get(it, "processingResultId") }
        )
    }
    
    /**
     * CategoryScreen is called as an extension on AnimatedVisibilityScope, so the scope passed in
     * must also be one, or the cast throws.
     */
    @Composable
    override fun Content(scope: DestinationScope<CategoryScreenArgs>) {
        (scope as AnimatedVisibilityScope).CategoryScreen(navigator = scope.destinationsNavigator,
processingResult = rememberResultRecipient(scope.navBackStackEntry, ProcessingResultSourceDestination::class.java, ProcessingResult::class.java))
    }
    override fun prepare() {
    }
}
