package quarolia

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.QuaroliaScreenDestination
import app.navigation.types.ProcessingResultNavTypes
import backend.BackendStandIn
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import destinations.ImagePreviewDirectionDestination
import java.io.File
import network.BackendAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import results.ProcessingResult
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.await
import testing.hostOf

/** The recording screen through the app's wiring: the microphone, backend and player stand-ins. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class QuaroliaRecordingTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    private val backend = BackendStandIn.start(0).also { BackendAddress.port = it.port }
    private lateinit var navController: NavHostController

    @After
    fun close() = backend.close()

    private fun exists(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun recordingStoppingAndConfirmingSendsTheVoiceAndShowsTheResult() {
        hilt.inject()
        rule.setContent { navController = hostOf(ImagePreviewDirectionDestination, QuaroliaScreenDestination) }
        val photo = Uri.fromFile(File(rule.activity.cacheDir, "photo.jpg")).toString()
        val route = "quarolia_screen/" + ProcessingResultNavTypes.serializeValue(ProcessingResult("r1", "m1", photo, "clip"))
        rule.runOnIdle { navController.navigate(route) }
        rule.await { exists("Record your voice and the photo will speak it") }

        rule.onNodeWithContentDescription("Record").performClick()
        rule.await { exists("Record your voice and the photo will speak it") && runCatching { rule.onNodeWithContentDescription("Stop").assertExists() }.isSuccess }
        Thread.sleep(500)
        rule.onNodeWithContentDescription("Stop").performClick()
        rule.await { exists("Confirm") }
        rule.onNodeWithText("Confirm").performClick()

        rule.await { exists("Record again") }
        assertTrue(exists("Share"))
        val clip = rule.activity.cacheDir.listFiles { file -> file.name.startsWith("voiceover-voice-") }!!.single()
        assertEquals("RIFF", String(clip.readBytes().copyOf(4)))
        assertTrue(clip.length() > 44 + 2 * 16000 / 10)
    }
}
