package search

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import revive.app.MainActivity
import testing.BackendRule
import testing.await
import testing.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSearch() {
        rule.skipOnboarding()
        rule.onNodeWithText("Search").performClick()
        // The empty recent list shows that the tab is ready.
        rule.await { rule.onAllNodesWithText("No recent searches").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun search(term: String) {
        // Assumes a single editable node on screen; onNode fails if more than one matches.
        rule.onNode(hasSetTextAction()).performTextInput(term)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aTermListsTheMatchingMotionsOnlyAndOneOpensTheCarousel() {
        search("music")
        rule.await { rule.onAllNodesWithContentDescription("Sing Along").fetchSemanticsNodes().isNotEmpty() }
        // Big Smile, which the home feed shows, must not match music.
        assertTrue(rule.onAllNodesWithContentDescription("Big Smile").fetchSemanticsNodes().isEmpty())
        // The result opens the carousel, which asks for a photo to animate with it.
        rule.onAllNodesWithContentDescription("Sing Along")[0].performClick()
        rule.await { rule.onAllNodesWithText("Choose a photo to animate").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aChosenSuggestionListsItsMotions() {
        // Typed but not submitted, so only the suggestions can lead to results.
        rule.onNode(hasSetTextAction()).performTextInput("sin")
        // The suggestions come once the typing's debounce has passed on the main looper's clock.
        rule.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)).let { rule.onAllNodesWithText("singing").fetchSemanticsNodes().isNotEmpty() } }
        rule.onNodeWithText("singing").performClick()
        rule.await { rule.onAllNodesWithContentDescription("Sing Along").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun submittedTermsAreKeptInRecentSearchesUntilRemovedOrCleared() {
        search("music")
        rule.await { rule.onAllNodesWithContentDescription("Sing Along").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextClearance()
        // Clearing the field brings back the recent list, now holding music.
        rule.await { rule.onAllNodesWithText("Clear all").fetchSemanticsNodes().isNotEmpty() }
        // A term without a match shows no results, and is kept too.
        search("zzz")
        rule.await { rule.onAllNodesWithText("No results for \"zzz\"").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.await { rule.onAllNodesWithText("Clear all").fetchSemanticsNodes().isNotEmpty() }
        // The second Close is expected to remove music, as the next wait checks, leaving zzz.
        rule.onAllNodesWithContentDescription("Close")[1].performClick()
        rule.await { rule.onAllNodesWithText("music").fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodesWithText("zzz").fetchSemanticsNodes().isNotEmpty())
        // Clear all removes every remaining entry.
        rule.onNodeWithText("Clear all").performClick()
        rule.await { rule.onAllNodesWithText("No recent searches").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anEmptyQueryIsNotSubmitted() {
        rule.onNode(hasSetTextAction()).performImeAction()
        // Lets any submit settle before the checks.
        rule.waitForIdle()
        // No Clear all and the empty message together mean nothing was added to the recent list.
        assertTrue(rule.onAllNodesWithText("Clear all").fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("No recent searches").fetchSemanticsNodes().isNotEmpty())
    }
}
