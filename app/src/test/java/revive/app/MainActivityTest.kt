package revive.app

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.BackendRule
import testing.await
import testing.awaitText
import testing.devicePhotoWithAFace
import testing.screenPixels
import testing.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.awaitText(text)

    @Test
    fun theAppStartsAtTheOnboardingAndReachesHomeSearchProfileAndSettings() {
        rule.skipOnboarding()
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
        // Granted before the camera screen opens, so no permission request comes up.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        rule.skipOnboarding()
        rule.onNodeWithText("happy").performClick()
        shows("Big Smile")
        rule.onNodeWithText("Big Smile").performClick()
        shows("Choose a photo to animate")
        rule.onNodeWithText("Choose a photo to animate").performClick()
        // Blocks for up to 10 s until CameraX's provider is ready, so the camera controls exist
        // before they are pressed; a timeout throws.
        ProcessCameraProvider.getInstance(rule.activity).get(10, TimeUnit.SECONDS)
        // The back camera sees a face: the flip button is the one button without a label.
        rule.onNode(hasClickAction() and keyNotDefined(SemanticsProperties.ContentDescription) and keyNotDefined(SemanticsProperties.Text))
            .performClick()
        rule.onNodeWithContentDescription("Take photo").performClick()
        shows("Confirm")
        rule.onNodeWithText("Confirm").performClick()
        shows("More like this")
        // The result's image shows under the player: beside the face it has the back camera's colour, not black.
        val image = rule.onNodeWithContentDescription("m1").fetchSemanticsNode().boundsInWindow
        rule.await {
            // Samples a pixel a tenth of the way in from the image's top-left corner. For example,
            // bounds starting at (0, 100) and 300 by 200 px give the pixel (30, 120).
            val pixel = rule.screenPixels().getPixel((image.left + image.width / 10).toInt(), (image.top + image.height / 10).toInt())
            // Shifting by 16, 8 and 0 and masking with 0xFF takes the red, green and blue bytes.
            // Each must be within 16 of the expected colour's, and await retries until the image
            // is drawn.
            listOf(16, 8, 0).all { abs((pixel shr it and 0xFF) - (0xFF4A6FA5.toInt() shr it and 0xFF)) < 16 }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHomeCardsCollageAnimatesADevicePhotoThroughItsPreview() {
        // Installs the in-memory MediaStore with one photo whose content is the face PNG, and
        // grants read access, before the gallery is first queried.
        devicePhotoWithAFace(rule.activity)
        rule.skipOnboarding()
        animateTheFirstPhotoOfAHomeCardsCollage("My photo")
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHomeCardsCollageAnimatesAPopularPhoto() {
        rule.skipOnboarding()
        animateTheFirstPhotoOfAHomeCardsCollage("Popular")
    }

    /** From home: the first card's collage, the first photo of its [tab], its preview's "Animate", the animate screen. */
    private fun animateTheFirstPhotoOfAHomeCardsCollage(tab: String) {
        // The first Animate belongs to the first home card and opens its collage.
        rule.onAllNodesWithText("Animate")[0].performClick()
        shows(tab)
        rule.onNodeWithText(tab).performClick()
        tapTheFirstGalleryImage()
        shows("Animate")
        rule.onNodeWithText("Animate").performClick()
        shows("More like this")
    }

    private fun tapTheFirstGalleryImage() {
        // The gallery loads off the main thread, so wait for at least one image before tapping the
        // first.
        rule.await { rule.onAllNodesWithContentDescription("Gallery image").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription("Gallery image")[0].performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVoiceOverRecordsAVoiceForADevicePhotoAndShowsTheResult() {
        devicePhotoWithAFace(rule.activity)
        rule.skipOnboarding()
        rule.onNodeWithText("Voice over a photo").performClick()
        shows("Allow")
        rule.onNodeWithText("Allow").performClick()
        // The request is only recorded, so the grant is delivered to the activity by hand.
        val request = shadowOf(rule.activity).lastRequestedPermission
        rule.runOnIdle { rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        tapTheFirstGalleryImage()
        shows("Confirm")
        rule.onNodeWithText("Confirm").performClick()
        shows("Record your voice and the photo will speak it")
        rule.onNodeWithContentDescription("Record").performClick()
        rule.await { rule.onAllNodesWithContentDescription("Stop").fetchSemanticsNodes().isNotEmpty() }
        // Real time passes while recording, giving about half a second of sound.
        Thread.sleep(500)
        rule.onNodeWithContentDescription("Stop").performClick()
        shows("Confirm")
        rule.onNodeWithText("Confirm").performClick()
        shows("Record again")
        // The voice sent is the recording, a WAV file of half a second of 16 kHz 16-bit sound.
        val clip = rule.activity.cacheDir.listFiles { file -> file.name.startsWith("voiceover-voice-") }!!.single()
        assertEquals("RIFF", String(clip.readBytes().copyOf(4)))
        // The file must exceed a 44-byte header plus 2 × 16000 / 10 = 3200 bytes, that is, a tenth
        // of a second at 2 bytes a sample and 16000 samples a second.
        assertTrue(clip.length() > 44 + 2 * 16000 / 10)
        rule.onNodeWithText("Record again").performClick()
        shows("Confirm")
    }

    @Test
    fun aFavouriteFromHomeOpensItsMotionInTheCarousel() {
        rule.skipOnboarding()
        // The first ♡ on home marks a motion as a favourite; Big Smile is then expected under
        // Favourites.
        rule.onAllNodesWithText("♡")[0].performClick()
        rule.onNodeWithText("Profile").performClick()
        shows("Favourites")
        rule.onNodeWithText("Favourites").performClick()
        shows("Big Smile")
        rule.onNodeWithText("Big Smile").performClick()
        shows("Choose a photo to animate")
        // The carousel shows the favourite's motion, found by its content description.
        rule.onNodeWithContentDescription("Big Smile").assertIsDisplayed()
    }
}
