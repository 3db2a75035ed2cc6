package testing

import androidx.compose.ui.test.junit4.ComposeTestRule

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
