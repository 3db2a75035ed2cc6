/*
 * Defines the image processing destination, whose only argument is an ImageProcessingArguments
 * value carried in one path segment. buildRoute serializes and encodes that value,
 * ImageProcessingNavTypes is declared as its type, and parseArguments reads it back into
 * ImageProcessingScreenArgs. It uses the default DestinationStyle instead of the scale transition
 * used by the other argument-carrying destinations.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import app.image.processing.ImageProcessingScreen
import app.image.processing.args.ImageProcessingArguments
import app.image.processing.args.ImageProcessingScreenArgs
import app.navigation.scope.DestinationScope
import app.navigation.types.ImageProcessingNavTypes
import app.nav.result.rememberResultRecipient
import results.ProcessingResult
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ImageProcessingScreenDestination : ScreenDestination<ImageProcessingScreenArgs> {
    override val route = "image_processing_screen/{arguments}"
    override val style = DestinationStyle.Default
    override val name = "image_processing_screen"
    
    /**
     * Inside this function the local val arguments shadows the object's arguments list. After the
     * first line, the name refers to the encoded string, not to the navArgument declarations.
     */
    fun buildRoute(arguments: ImageProcessingArguments): Direction {
        // Encoding keeps the serialized value from breaking the single {arguments} path segment.
        val arguments = encodeForRoute(ImageProcessingNavTypes.serializer.toRouteString(arguments))
        
        return Direction("${name}/${arguments}")
    }
    
    override val arguments = listOf(navArgument("arguments") {
        type = ImageProcessingNavTypes
    })
    
    /**
     * A null bundle or a missing value makes safeGet yield null, which throws because the argument
     * has no default.
     */
    override fun parseArguments(bundle: android.os.Bundle?): ImageProcessingScreenArgs {
        return ImageProcessingScreenArgs(
            arguments = ImageProcessingNavTypes.safeGet(bundle, "arguments") ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!")
        )
    }
    
    @Composable
    override fun Content(scope: DestinationScope<ImageProcessingScreenArgs>) {
        ImageProcessingScreen(navigator = scope.destinationsNavigator,
resultRecipient = rememberResultRecipient(scope.navBackStackEntry, ProcessingResultSourceDestination::class.java, ProcessingResult::class.java))
    }
    override fun prepare() {
    }
}
