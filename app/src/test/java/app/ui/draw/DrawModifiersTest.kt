/*
 * Draws a 100dp white box with a tested modifier appended, reads the box back as a bitmap and
 * checks single pixels. NATIVE graphics mode has Robolectric rasterise real pixels, which these
 * checks need. Each test calls capture once, since the content is set once per test.
 */
package app.ui.draw

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import app.motion.ui.FadeEdgeModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.pixelsOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawModifiersTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The tested modifier comes after the white background, so it draws on top of it, and the tag
     * names the node that pixelsOf reads.
     */
    private fun capture(modifier: Modifier): Bitmap {
        rule.setContent { Box(Modifier.testTag("box").size(100.dp).background(Color.White).then(modifier)) }
        return rule.pixelsOf("box")
    }

    @Test
    fun dashedBorderDrawsADashedOutlineInItsColour() {
        // dashedBorder takes its colour as a Long, so the packed Compose colour value is
        // converted.
        val red = Color.Red.value.toLong()
        val image = capture(Modifier.dashedBorder(strokeWidth = 2f, cornerRadius = 0f, color = red))
        // With a 2px stroke and no corner radius, row 0 lies on the top edge of the outline.
        val top = (0 until image.width).map { image.getPixel(it, 0) }
        // With a width of w pixels, more than w/4 must be red and more than w/10 white, so a solid
        // line fails the second check and a missing line fails the first.
        assertTrue("border drawn", top.count { it == Color.Red.toArgb() } > image.width / 4)
        assertTrue("with gaps", top.count { it == Color.White.toArgb() } > image.width / 10)
        // The centre stays white because the border only outlines the box.
        assertEquals(Color.White.toArgb(), image.getPixel(image.width / 2, image.height / 2))
    }

    @Test
    fun fadeEdgeFadesTheContentEdges() {
        val image = capture(s1.g_2.b(Modifier.background(Color.Red), FadeEdgeModifier(24f)))
        // The centre must be pure red, so the fade leaves the middle untouched, while the leftmost
        // and rightmost pixels at mid-height must differ from it.
        val middle = image.getPixel(image.width / 2, image.height / 2)
        assertEquals(Color.Red.toArgb(), middle)
        assertNotEquals(middle, image.getPixel(0, image.height / 2))
        assertNotEquals(middle, image.getPixel(image.width - 1, image.height / 2))
    }
}
