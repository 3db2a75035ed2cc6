package quarolia

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.QuaroliaScreenDestination
import app.navigation.types.ProcessingResultNavTypes
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import destinations.ImagePreviewDirectionDestination
import java.io.File
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import results.ProcessingResult
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.await
import testing.hostOf

/** The recording screen through the app's wiring: the microphone, backend and player stand-ins (its way in and result: revive.app.MainActivityTest). */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class QuaroliaRecordingTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    /**
     * Must run before the compose rule, ordered after it, starts HiltHostActivity.
     */
    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @get:Rule
    val backend = BackendRule()
    private lateinit var navController: NavHostController

    /**
     * Counts matching nodes instead of asserting on one, so it returns false rather than failing
     * when none shows. With text set it matches by text; otherwise it matches by content
     * description.
     */
    private fun exists(description: String, text: Boolean = false) =
        (if (text) rule.onAllNodes(hasText(description)) else rule.onAllNodesWithContentDescription(description)).fetchSemanticsNodes().isNotEmpty()

    /** Opens the recording screen for a photo and records half a second. */
    private fun record() {
        hilt.inject()
        rule.setContent { navController = hostOf(ImagePreviewDirectionDestination, QuaroliaScreenDestination) }
        val photo = Uri.fromFile(File(rule.activity.cacheDir, "photo.jpg")).toString()
        // The screen's route carries the ProcessingResult serialised by its nav type, so
        // navigating to this string opens the screen with that photo.
        val route = "quarolia_screen/" + ProcessingResultNavTypes.serializeValue(ProcessingResult("r1", "m1", photo, "clip"))
        rule.runOnIdle { navController.navigate(route) }
        rule.await { exists("Record your voice and the photo will speak it", text = true) }
        rule.onNodeWithContentDescription("Record").performClick()
        rule.await { exists("Stop") }
        // Real time passes while recording, so the clip is about half a second long.
        Thread.sleep(500)
        rule.onNodeWithContentDescription("Stop").performClick()
        rule.await { exists("Confirm", text = true) }
    }

    @Test
    fun aRecordingPlaysToItsEndAndDeletingItStartsOver() {
        record()
        rule.onNodeWithContentDescription("Play").performClick()
        // Stop replacing Play shows that playback has begun.
        rule.await { exists("Stop") }
        // The player's clock is the device's, which runs here as the main looper is let run.
        rule.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).let { exists("Play") } }
        rule.onNodeWithContentDescription("Delete").performClick()
        // After Delete the screen is back at Record, and the old recording's Confirm is gone.
        rule.await { exists("Record") }
        assertFalse(exists("Confirm", text = true))
    }

    @Test
    fun aVoiceTheBackendCannotTakeStaysToBeSentAgain() {
        record()
        backend.close()
        rule.onNodeWithText("Confirm").performClick()
        val sending = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        // Waits for the indeterminate sending indicator to go away, that is, for the failed send
        // to end.
        rule.await { rule.onAllNodes(sending).fetchSemanticsNodes().isEmpty() }
        // No result shows, yet the recording stays on screen to be sent again.
        assertFalse(exists("Record again", text = true))
        // Back up, the backend takes the same recording (the channel reconnects with a backoff: confirm until it does).
        backend.reopen()
        // Polls for up to 20 seconds, 400 polls of 50 ms. Confirm is pressed again only while
        // nothing is sending and it shows, until Record again shows the result.
        rule.await(20) {
            if (rule.onAllNodes(sending).fetchSemanticsNodes().isEmpty() && exists("Confirm", text = true)) rule.onNodeWithText("Confirm").performClick()
            exists("Record again", text = true)
        }
    }
}
