package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.scope.DestinationScope
import ui.preview.ImagePreview

/**
 * The preview of a picked photo, "image_preview" with the photo's Uri as an optional query value: the collage opens
 * it bare (destinations.ImagePreviewDirectionDestination), the content picker with its photo (PreviewScreenDestination).
 */
object ImagePreviewScreenDestination : ScreenDestination<String?> {
    override val route = "image_preview?uri={uri}"
    override val name = "image_preview"
    override val arguments = listOf(navArgument("uri") { type = NavType.StringType; nullable = true; defaultValue = null })

    override fun parseArguments(bundle: android.os.Bundle?): String? = bundle?.getString("uri")

    @Composable
    override fun Content(scope: DestinationScope<String?>) {
        scope.navArgs?.let { ImagePreview(it) }
    }
}
