package revive.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.await { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAppStartsAtTheOnboardingAndReachesHomeSearchProfileAndSettings() {
        shows("Skip")
        rule.onNodeWithText("Skip").performClick()
        shows("happy")
        rule.onNodeWithText("Search").performClick()
        shows("No recent searches")
        rule.onNodeWithText("Profile").performClick()
        shows("Saved clips")
        rule.onNodeWithContentDescription("Settings").performClick()
        shows("Upgrade to Pro")
    }
}
