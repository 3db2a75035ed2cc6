/*
 * Renders ZombifyPanel alone with a callback that records its events, then checks that the panel
 * item sends exactly one Click and that the labels appear only after the toggle is pressed.
 */
package app.ui.zombify

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZombifyPanelTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theZombifyActionReachesTheHostAndTheToggleShowsTheLabels() {
        val events = mutableListOf<ZombifyEvent>()
        rule.setContent { ZombifyPanel { events += it } }
        rule.onNodeWithText("Zombify").assertDoesNotExist()

        rule.onNodeWithContentDescription("Editor panel item").performClick()
        // A single Click and no other event; the labels are still hidden afterwards.
        assertEquals(listOf(ZombifyEvent.Click), events)

        rule.onNodeWithText("Zombify").assertDoesNotExist()
        // This relies on the toggle being the second clickable node in semantics order; adding a
        // clickable ahead of it changes what gets pressed.
        rule.onAllNodes(androidx.compose.ui.test.hasClickAction())[1].performClick()
        rule.onNodeWithText("Zombify").assertExists()
        rule.onNodeWithText("Close").assertExists()
    }
}
