package revive.app

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFreeMotionAnimatesAPhotoTakenWithTheBackCamera() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        shows("Skip")
        rule.onNodeWithText("Skip").performClick()
        shows("happy")
        rule.onNodeWithText("happy").performClick()
        shows("Big Smile")
        rule.onNodeWithText("Big Smile").performClick()
        shows("Choose a photo to animate")
        rule.onNodeWithText("Choose a photo to animate").performClick()
        ProcessCameraProvider.getInstance(rule.activity).get(10, TimeUnit.SECONDS)
        // The back camera sees a face: the flip button is the one button without a label.
        rule.onNode(hasClickAction() and keyNotDefined(SemanticsProperties.ContentDescription) and keyNotDefined(SemanticsProperties.Text))
            .performClick()
        rule.onNodeWithContentDescription("Take photo").performClick()
        shows("Confirm")
        rule.onNodeWithText("Confirm").performClick()
        shows("More like this")
    }
}
