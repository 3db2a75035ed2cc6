/*
 * Robolectric tests of the image composables, run in native graphics mode so the views really
 * draw. Each test sets content, then either polls window pixels until the loaded image appears or
 * checks text and clicks. The image under test is a 64×64 solid-blue PNG in the cache directory.
 * waitForCentre polls until the tagged node's centre pixel is exactly that blue, which tells a
 * loaded image apart from whatever was drawn before.
 */
package ui.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.motion.model.MotionFeed
import background.BackgroundImage
import background.BackgroundImageContent
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.pixelsOf
import ui.imagepreview.MotionImageButton
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePreviewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Pixels are compared to this exact value, and PNG keeps the colour without loss.
     */
    private val blue = Color.Blue.toArgb()
    /**
     * The file is written when the test instance is built, before any setContent, so the
     * composables find it when they load it.
     */
    private val image = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "photo.png").apply {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * waitUntil keeps polling the condition and fails the test if it is still false after 10,000
     * ms.
     */
    private fun waitForCentre(tag: String) = rule.waitUntil(10_000) {
        val shot = rule.pixelsOf(tag)
        shot.getPixel(shot.width / 2, shot.height / 2) == blue
    }

    @Test
    fun imagePreviewShowsTheImageInPlaceOfThePlaceholder() {
        // The Box carries the tag, so pixelsOf crops to the 80 dp box around ImagePreview.
        rule.setContent { Box(Modifier.testTag("preview").size(80.dp)) { ImagePreview(previewUrl = image.path) } }
        waitForCentre("preview")
        // Once the image shows, the test needs exactly one node described as "Image placeholder".
        assertTrue(rule.onAllNodesWithContentDescription("Image placeholder").fetchSemanticsNodes().size == 1)
    }

    @Test
    fun backgroundImageShowsTheImageBlurred() {
        // Blue on the left, red on the right: blurred, the red side takes blue from beyond the edge (unblurred, none).
        val edge = File(image.parentFile, "edge.png").apply {
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }
            // Red fills x 32 to 64, so the left half stays blue and the colour edge runs down the
            // bitmap's middle.
            Canvas(bitmap).drawRect(32f, 0f, 64f, 64f, Paint().apply { color = Color.Red.toArgb() })
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The Uri is held in Compose state, so assigning a new one below recomposes both
        // composables with it.
        var uri by mutableStateOf(Uri.fromFile(edge))
        rule.setContent {
            Column {
                // Both composables get the same uri. The tag goes on each one's modifier so
                // pixelsOf can crop to it.
                BackgroundImage(uri, Modifier.testTag("background").size(80.dp))
                BackgroundImageContent(Modifier.testTag("content").size(80.dp), uri) {}
            }
        }
        rule.waitUntil(10_000) {
            // Samples a pixel one eighth of the width right of centre, inside the red half but
            // near the edge. For example, a crop 160 px wide gives x = 80 + 20 = 100.
            val nearEdge = rule.pixelsOf("background").let { it.getPixel(it.width / 2 + it.width / 8, it.height / 2) }
            // Pure red has red 255 and blue 0. Requiring red in 60..230 and blue in 40..195
            // accepts only a mixed colour, which the blur produces and a sharp image would not.
            android.graphics.Color.red(nearEdge) in 60..230 && android.graphics.Color.blue(nearEdge) in 40..195
        }

        // Another image replaces the first in both.
        uri = Uri.fromFile(image)
        // Both centres must turn plain blue within 10 s, or the test fails.
        waitForCentre("background")
        waitForCentre("content")
    }

    @Test
    fun motionImageButtonShowsTheMotionAndCallsBack() {
        var clicked = false
        // The callback sets a local flag, and the button gets the shared image path and the
        // strings "Wave" and "Hands up".
        rule.setContent { MotionImageButton(motion = MotionFeed.CollageActionHandler(image.path, "Wave", "Hands up")) { clicked = true } }
        rule.onNodeWithText("Hands up").assertIsDisplayed()
        // Clicking the node that shows "Wave" must reach the trailing callback, which the next
        // line checks.
        rule.onNodeWithText("Wave").performClick()
        assertTrue(clicked)
    }
}
