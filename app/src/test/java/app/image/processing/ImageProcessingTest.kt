package app.image.processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.image.processing.args.ImageProcessingArguments
import backend.BackendStandIn
import face.processing.FaceModule
import java.io.File
import network.AuthInterceptor
import network.BackendAddress
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import results.ProcessingResults

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageProcessingTest {
    private val backend = BackendStandIn.start(0)
    private val channel = run {
        BackendAddress.port = backend.port
        NetworkModule.channel(AuthInterceptor())
    }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() {
        channel.shutdownNow()
        backend.close()
    }

    /** A photo with a dark disc, the stand-in's face, at its centre. */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        Canvas(bitmap).drawCircle(100f, 75f, 30f, Paint().apply { color = Color.DKGRAY })
        val file = File(context.cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun thePhotoIsUploadedAndAnimatedWithTheMotion() {
        val arguments = ImageProcessingArguments("m2", photo())
        val model = ImageProcessingViewModel(
            SavedStateHandle(mapOf("arguments" to arguments)),
            FaceModule.faceAnalyzeDataSource(context, channel),
            channel,
            ProcessingResults(),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (model.state.value == ImageProcessingViewModel.State.Processing && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val result = (model.state.value as ImageProcessingViewModel.State.Done).result
        assertEquals("m2", result.motionId)
        assertTrue(result.videoUrl, result.videoUrl.endsWith("/swaps/${result.id}.mp4") && result.id.startsWith("m2-0-"))
    }
}
