package app.camera

import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The camera's live picture: a PreviewView whose surface feeds a Preview use case of the given aspect
 * ratio (0: 4:3, 1: 16:9), handed to [onUseCase] to be bound.
 */
@Composable
fun CameraPreview(aspectRatio: Int, onUseCase: (UseCase) -> Unit, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            PreviewView(context).also { view ->
                @Suppress("DEPRECATION")
                onUseCase(Preview.Builder().setTargetAspectRatio(aspectRatio).build().also { it.setSurfaceProvider(view.surfaceProvider) })
            }
        },
        modifier = modifier,
    )
}
