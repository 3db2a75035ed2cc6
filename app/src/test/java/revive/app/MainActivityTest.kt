package revive.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendStandIn
import network.BackendAddress
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = BackendStandIn.start(0).also { BackendAddress.port = it.port }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun close() = backend.close()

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
