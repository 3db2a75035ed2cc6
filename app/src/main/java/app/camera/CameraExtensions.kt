/*
 * Picks the CameraX aspect-ratio constant nearest to a given size, and turns ImageCapture's
 * callback-based save into a suspending call. The capture helper first creates a temporary JPEG
 * file on the IO dispatcher. It then waits for CameraX to write the photo into that file, and
 * either returns the file or rethrows the capture error.
 */
package app.camera

import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger as Logger
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// 0 when the size is closer to 4:3, 1 when it is closer to 16:9
fun aspectRatioIndex(dimensions: Size): Int {
    val width = dimensions.width
    val height = dimensions.height
    // Orientation does not matter, because the longer side is always divided by the shorter. For
    // example, 1080x2400 gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 16:9 wins. An
    // exact tie goes to 4:3.
    val previewRatio = max(width, height).toDouble() / min(width, height)
    val fourThreeRatio = 4.0 / 3.0
    val sixteenNineRatio = 16.0 / 9.0
    return if (abs(previewRatio - fourThreeRatio) <= abs(previewRatio - sixteenNineRatio)) {
        AspectRatio.RATIO_4_3
    } else {
        AspectRatio.RATIO_16_9
    }
}

suspend fun ImageCapture.takePicture(executor: Executor, isFlipped: Boolean): File {
    val tempFile = withContext(Dispatchers.IO) {
        runCatching { File.createTempFile("acme", ".jpg") }
            .onFailure { Logger.error("TakePicture: Failed to create temporary file", it) }
            .getOrThrow()
    }

    // Inside this extension, the three-argument call resolves to CameraX's member takePicture
    // rather than back to itself. Both callbacks run on the executor passed in.
    return suspendCoroutine { continuation ->
        takePicture(
            ImageCapture.OutputFileOptions.Builder(tempFile)
                .setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = isFlipped })
                .build(),
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Logger.error("TakePicture: Image capture failed", exc)
                    continuation.resumeWithException(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    continuation.resume(tempFile)
                }
            }
        )
    }
}
