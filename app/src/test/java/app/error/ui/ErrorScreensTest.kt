/*
 * Renders the two error composables on their own. The dialog test holds visibility in a
 * MutableState and checks that the button both hides the dialog and runs the action. The action
 * records whether the state was already false when it ran. The view test checks the passed
 * message, a fixed caption and the retry callback.
 */
package app.error.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.home.ErrorView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.feature.core.data.model.error.ReviveError

@RunWith(RobolectricTestRunner::class)
class ErrorScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun errorDialogShowsTheErrorAndItsButtonDismissesAndRunsTheAction() {
        val shown = mutableStateOf(true)
        // Becomes true only if the dialog state was already false when the action ran, which shows
        // that dismissal happens before the action.
        var actionSawDialogHidden = false
        // GeneralError supplies the title and description checked below.
        rule.setContent { showErrorDialog(shown, ReviveError.GeneralError()) { actionSawDialogHidden = !shown.value } }
        rule.onNodeWithText("Something went wrong").assertIsDisplayed()
        rule.onNodeWithText("Please try again in a moment.").assertIsDisplayed()
        rule.onNodeWithText("Got it").performClick()
        assertFalse(shown.value)
        assertTrue(actionSawDialogHidden)
    }

    @Test
    fun errorViewShowsItsMessageAndRetryCallsBack() {
        var retried = false
        rule.setContent { ErrorView(message = "No connection") { retried = true } }
        rule.onNodeWithText("No connection").assertIsDisplayed()
        // This caption is shown alongside whatever message is passed in.
        rule.onNodeWithText("An error occurred during data fetching").assertIsDisplayed()
        rule.onNodeWithText("retry").performClick()
        assertTrue(retried)
    }
}
