package app.image.processing

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.image.processing.args.ImageProcessingArguments
import face.processing.FaceModule
import network.AuthInterceptor
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import results.ProcessingResults
import testing.BackendRule
import testing.facePhoto

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageProcessingTest {
    @get:Rule
    val backend = BackendRule()
    private val channel = NetworkModule.channel(AuthInterceptor())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() {
        channel.shutdownNow()
    }

    @Test
    fun thePhotoIsUploadedAndAnimatedWithTheMotion() {
        val arguments = ImageProcessingArguments("m2", facePhoto(context))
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
