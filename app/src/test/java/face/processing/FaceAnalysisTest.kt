/*
 * Runs the face-analysis data source from FaceModule against the backend over the app's gRPC
 * channel. A generated photo, with or without a face, goes through process, which either returns
 * the image size, the face boxes and a local copy, or throws a ReviveError. JUnit builds a fresh
 * instance per test, so each test gets its own channel, which close shuts down.
 */
package face.processing

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import revive.app.feature.core.data.model.error.ReviveError
import testing.BackendRule
import testing.facePhoto

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceAnalysisTest {
    @get:Rule
    val backend = BackendRule()
    private val channel = NetworkModule.channel(AuthInterceptor())
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val faces = FaceModule.faceAnalyzeDataSource(context, channel)

    @After
    fun close() {
        // shutdownNow keeps a channel from outliving its test.
        channel.shutdownNow()
    }

    private fun photo(face: Boolean) = facePhoto(context, face)

    @Test
    fun analysingAPhotoUploadsItAndGivesItsSizeFacesAndLocalCopy() = runBlocking {
        val uri = photo(face = true)
        // The 2 passed here comes back as the face's index.
        val result = faces.process(uri, 2)

        assertEquals(200 to 150, result.width to result.height)
        val face = result.faces.single()
        assertEquals(2, face.index)
        // The box may be off by up to two pixels either way around 70, 45, 130, 105, because
        // detection is not pixel-exact.
        assertTrue("the face is the disc", face.left in 68..72 && face.top in 43..47 && face.right in 128..132 && face.bottom in 103..107)
        // The local copy must match the source byte for byte and sit under the cache dir at
        // faces/<name>/<name>.jpg.
        assertArrayEquals(File(uri.path!!).readBytes(), File(result.originalImagePath).readBytes())
        assertEquals(File(File(context.cacheDir, "faces/${result.name}"), "${result.name}.jpg").path, result.originalImagePath)
    }

    @Test
    fun aPhotoWithoutAFaceIsRejected() {
        val uri = photo(face = false)
        // process suspends, so runBlocking runs inside the lambda and its exception reaches
        // assertThrows.
        assertThrows(ReviveError.NoFaceDetectedError::class.java) { runBlocking { faces.process(uri, 0) } }
    }

    @Test
    fun withoutANetworkNothingIsUploaded() {
        // setActiveNetworkInfo is deprecated, and a null active network must make process throw
        // NoNetworkError.
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertThrows(ReviveError.NoNetworkError::class.java) { runBlocking { faces.process(photo(face = true), 0) } }
    }
}
