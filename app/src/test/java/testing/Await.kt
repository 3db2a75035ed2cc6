package testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

/**
 * Waits in real time for work of other threads (backend calls, disk reads) that Robolectric's virtual clock
 * does not wait for, handing the results to the main thread in between.
 */
fun ComposeTestRule.await(seconds: Int = 10, condition: () -> Boolean) {
    repeat(seconds * 20) {
        waitForIdle()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met in $seconds s")
}

/** Waits until [text] shows. */
fun ComposeTestRule.awaitText(text: String) = await { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** From the app's first start: skips the onboarding and waits for the home feed. */
fun ComposeTestRule.skipOnboarding() {
    awaitText("Skip")
    onNodeWithText("Skip").performClick()
    awaitText("Big Smile")
}
