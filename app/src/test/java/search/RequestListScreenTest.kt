/*
 * Checks that tapping a row of RequestListScreen hands that row's SearchRequest to the callback.
 */
package search

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestListScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aRequestRowHandsOnItsRequest() {
        var clicked: SearchRequest? = null
        rule.setContent {
            // The rows are built from the two requests, cats and dogs; the callback only records
            // its argument.
            RequestListScreen(0, 0, currentComposer, Modifier, listOf(SearchRequest("cats"), SearchRequest("dogs"))) { clicked = it }
        }
        rule.onNodeWithText("dogs").performClick()
        // Passes only if the tapped dogs request, not cats, reached the callback, compared with
        // equals.
        assertEquals(SearchRequest("dogs"), clicked)
    }
}
