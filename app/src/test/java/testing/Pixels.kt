package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.ext.junit.rules.ActivityScenarioRule

/**
 * The pixels of the node tagged [tag], drawn from the activity's window (NATIVE graphics mode); compose's
 * captureToImage waits for a frame commit that Robolectric never reports.
 */
fun AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>.pixelsOf(tag: String): Bitmap {
    val screen = screenPixels()
    val bounds = onNodeWithTag(tag).fetchSemanticsNode().boundsInWindow
    return Bitmap.createBitmap(screen, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
}

/** The pixels of the activity's whole window, drawn as pixelsOf draws them. */
fun <A : ComponentActivity> AndroidComposeTestRule<*, A>.screenPixels(): Bitmap {
    waitForIdle()
    val root = activity.window.decorView.rootView
    val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    runOnUiThread { root.draw(Canvas(screen)) }
    return screen
}
