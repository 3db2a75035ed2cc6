/*
 * Checks where HighlightOverlay places its tooltip relative to an anchor and how it dismisses.
 * show composes the overlay in the Idle state with content that places a 40 dp box at the given
 * alignment and records the box's coordinates. It then switches the state to Highlight with that
 * anchor and two string resources. The dismiss callback sets the state back to Idle, and the tap
 * test relies on that.
 */
package app.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import app.ui.text.UiText
import bridge.callComposable
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.R

@RunWith(RobolectricTestRunner::class)
class HighlightOverlayTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Backed by mutableStateOf, so assigning a new state recomposes the overlay.
     */
    private var state: HighlightState by mutableStateOf(HighlightState.Idle)
    /**
     * Set by onGloballyPositioned on first layout and null before that, which is why show waits
     * for idle before using it.
     */
    private var anchor: LayoutCoordinates? = null

    private fun show(anchorAlignment: Alignment) {
        val content = { scope: BoxScope, composer: Composer, _: Int ->
            callComposable(composer) {
                // align is a BoxScope extension, so the scope passed in is needed to anchor the
                // box.
                Box(with(scope) { Modifier.align(anchorAlignment) }.padding(4.dp).size(40.dp).onGloballyPositioned { anchor = it })
            }
        }
        rule.setContent {
            // The dismiss callback returns the state to Idle, which removes the tooltip.
            HighlightOverlay(state, Modifier.fillMaxSize(), 0L, { state = HighlightState.Idle }, content, currentComposer, 0, 4)
        }
        rule.waitForIdle()
        // The anchor exists only after the first idle, so the highlight can only be set in a
        // second step.
        state = HighlightState.Highlight(anchor!!, UiText(R.string.error_general_title), UiText(R.string.error_general_description))
        rule.waitForIdle()
    }

    @Test
    fun tooltipShowsItsTextAboveTheAnchorAndHidesOnDismiss() {
        show(Alignment.BottomCenter)
        rule.onNodeWithText("Something went wrong").assertIsDisplayed()
        val message = rule.onNodeWithText("Please try again in a moment.").assertIsDisplayed().getBoundsInRoot()
        val root = rule.onRoot().getBoundsInRoot()
        // At the bottom the anchor takes 4 + 40 + 4 = 48 dp, so a message ending more than 48 dp
        // above the root bottom sits above the anchor.
        assertTrue("tooltip above the anchor", message.bottom < root.bottom - 48.dp)

        // The tap lands 10 px from the top in the centre, away from the anchor, and must trigger
        // the dismiss.
        rule.onRoot().performTouchInput { click(center.copy(y = 10f)) }
        rule.waitForIdle()
        rule.onNodeWithText("Something went wrong").assertDoesNotExist()
    }

    @Test
    fun tooltipNearAnEdgeStaysOnScreen() {
        show(Alignment.TopStart)
        val root = rule.onRoot().getBoundsInRoot()
        val title = rule.onNodeWithText("Something went wrong").assertIsDisplayed().getBoundsInRoot()
        // the bubble bounces up to 8dp above its place
        assertTrue("inside on top: $title", title.top >= root.top - 8.dp)
        // Unlike the top edge, the left edge allows no overshoot at all.
        assertTrue("inside on the left: $title", title.left >= root.left)
    }
}
