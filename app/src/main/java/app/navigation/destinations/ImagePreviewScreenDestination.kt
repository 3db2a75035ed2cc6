package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.nav.result.rememberResultRecipient
import app.navigation.scope.DestinationScope
import results.ProcessingResult
import ui.preview.PreviewScreen

/**
 * The preview of a picked photo, "image_preview" with the photo's Uri and the motion to animate it with as optional
 * query values: the collage opens it with its motion, the content picker with its photo alone (PreviewScreenDestination).
 */
object ImagePreviewScreenDestination : ScreenDestination<String?> {
    override val route = "image_preview?uri={uri}&motionId={motionId}"
    override val name = "image_preview"
    override val arguments = listOf(
        navArgument("uri") { type = NavType.StringType; nullable = true; defaultValue = null },
        navArgument("motionId") { type = NavType.StringType; nullable = true; defaultValue = null },
    )

    override fun parseArguments(bundle: android.os.Bundle?): String? = bundle?.getString("uri")

    @Composable
    override fun Content(scope: DestinationScope<String?>) {
        scope.navArgs?.let {
            PreviewScreen(scope.destinationsNavigator, it, scope.navBackStackEntry.arguments?.getString("motionId"),
                rememberResultRecipient(scope.navBackStackEntry, ProcessingResultSourceDestination::class.java, ProcessingResult::class.java))
        }
    }
}
