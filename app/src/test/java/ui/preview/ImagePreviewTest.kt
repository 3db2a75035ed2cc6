package ui.preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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

    private val blue = Color.Blue.toArgb()
    private val image = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "photo.png").apply {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun waitForCentre(tag: String) = rule.waitUntil(10_000) {
        val shot = rule.pixelsOf(tag)
        shot.getPixel(shot.width / 2, shot.height / 2) == blue
    }

    @Test
    fun imagePreviewShowsTheImageInPlaceOfThePlaceholder() {
        rule.setContent { Box(Modifier.testTag("preview").size(80.dp)) { ImagePreview(previewUrl = image.path) } }
        waitForCentre("preview")
        assertTrue(rule.onAllNodesWithContentDescription("Image placeholder").fetchSemanticsNodes().size == 1)
    }

    @Test
    fun backgroundImageShowsTheImageBlurred() {
        rule.setContent { BackgroundImage(Uri.fromFile(image), Modifier.testTag("background").size(80.dp)) }
        waitForCentre("background")
    }

    @Test
    fun motionImageButtonShowsTheMotionAndCallsBack() {
        var clicked = false
        rule.setContent { MotionImageButton(motion = MotionFeed.CollageActionHandler(image.path, "Wave", "Hands up")) { clicked = true } }
        rule.onNodeWithText("Hands up").assertIsDisplayed()
        rule.onNodeWithText("Wave").performClick()
        assertTrue(clicked)
    }
}
