/*
 * Drives the camera destination from a small caller screen and checks what it returns. Capturing
 * and confirming must return a file Uri whose JPEG decodes at 640 by 480. Retake must bring the
 * shutter back. Flipping must change which camera takes the photo. The caller keeps the returned
 * Uri in a field that the tests wait on.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.nav.result.rememberResultRecipient
import app.navigation.destinations.CameraScreen
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.await

/**
 * Native graphics mode lets BitmapFactory decode the real JPEG pixels under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraRouteTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Set only when the camera returns a value, and null until then.
     */
    private var photo: Uri? = null

    /** A screen that opens the camera and keeps the Uri it returns. */
    private inner class Caller : DirectionDestinationSpec {
        override val route = "caller"
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // Receives results of type Uri from CameraScreen on this back stack entry. A cancelled
            // camera leaves photo unchanged.
            rememberResultRecipient(navBackStackEntry, CameraScreen::class.java, Uri::class.java).onNavResult {
                if (it is NavResult.Value) photo = it.value
            }
            Text("caller")
        }
    }

    /**
     * The caller is the start destination, so confirming on the camera pops back to it.
     */
    private fun openCamera() {
        val caller = Caller()
        lateinit var navController: NavHostController
        rule.setContent {
            val engine = rememberNavHostEngine()
            navController = engine.rememberNavController()
            DestinationsNavHost(navGraph = object : NavGraphSpec {
                override val route = "root"
                override val startRoute: Route = caller
                override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(caller, CameraScreen).associateBy { it.route }
            }, engine = engine, navController = navController)
        }
        // Navigation must run on the UI thread.
        rule.runOnUiThread { navController.navigate(CameraScreen.route) }
        // CameraX starts on its own threads: a photo taken before its provider is ready (and the screen has bound
        // the camera) fails, and the screen stays ready for another try.
        ProcessCameraProvider.getInstance(rule.activity).get(10, TimeUnit.SECONDS)
        // Lets the screen finish composing and binding after the provider is ready.
        rule.waitForIdle()
    }

    /**
     * A capture counts as done once the Confirm button appears.
     */
    private fun capture() {
        rule.onNodeWithContentDescription("Take photo").performClick()
        rule.await { rule.onAllNodesWithText("Confirm").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The returned photo, decoded. */
    private fun confirm(): Bitmap {
        rule.onNodeWithText("Confirm").performClick()
        // Waits for the result to arrive. Once it has, the caller must be showing again.
        rule.await { photo != null }
        rule.onNodeWithText("caller").assertExists()
        // The returned Uri is a file Uri, so its path is read directly.
        val jpeg = File(photo!!.path!!).readBytes()
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    }

    @Test
    fun theCameraRouteReturnsTheUriOfTheCapturedPhoto() {
        openCamera()
        capture()
        val frame = confirm()
        // Width and height are compared as a pair, so a failure shows both.
        assertEquals(640 to 480, frame.width to frame.height)
    }

    @Test
    fun retakeShowsTheCameraAgainAndFlipSwitchesToTheOtherCamera() {
        openCamera()
        capture()
        // Retake must bring back the shutter button.
        rule.onNodeWithText("Retake").performClick()
        rule.onNodeWithContentDescription("Take photo").assertExists()

        // The switch button is the one button without a label.
        rule.onNode(hasClickAction() and keyNotDefined(SemanticsProperties.ContentDescription) and keyNotDefined(SemanticsProperties.Text))
            .performClick()
        // After the flip, a new capture goes through the same confirm path.
        capture()
        // Samples a pixel near the top-left corner of the decoded photo.
        val ground = confirm().let { it.getPixel(8, 8) }
        // The check assumes the two cameras give differently coloured frames. After the flip, the
        // sample must be bluer than it is red.
        assertTrue("the back camera takes the photo after a flip", Color.blue(ground) > Color.red(ground))
    }
}
