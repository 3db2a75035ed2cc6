package quarolia

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.ImagePreviewScreenDestination
import app.navigation.destinations.QuaroliaContentScreenDestination
import app.navigation.destinations.QuaroliaPreviewScreenDestination
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.QuaroliaPreferences
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.TestMediaStore
import testing.await
import testing.hostOf

/** The voiceover intro and photo picker through the app's wiring (Hilt, gallery, camera and backend stand-ins). */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class QuaroliaPickerTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    /**
     * Registers HiltHostActivity with the package manager before the compose rule, ordered after
     * it, starts that activity.
     */
    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    /**
     * Filled by hilt.inject() in open(); reading it before then throws.
     */
    @Inject
    lateinit var preferences: QuaroliaPreferences

    @get:Rule
    val backend = BackendRule()
    private lateinit var navController: NavHostController
    /**
     * Null until the host has composed and set its start destination.
     */
    private val route get() = navController.currentDestination?.route

    /** Starts at [first] with one photo on the device. */
    private fun open(first: com.ramcosta.composedestinations.spec.DestinationSpec<*>) {
        hilt.inject()
        // Registers the in-memory MediaStore under the media authority before the photo is added,
        // so both the insert and the gallery's queries reach its table.
        TestMediaStore.install()
        TestMediaStore.addPhoto(rule.activity, "image/jpeg", 100)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        rule.setContent {
            // The first destination is the start; the others are registered so the screens can
            // navigate to them by route.
            navController = hostOf(first, QuaroliaPreviewScreenDestination, QuaroliaContentScreenDestination, CameraScreen, ImagePreviewScreenDestination)
        }
    }

    @Test
    fun theIntroAsksForTheCameraAndGoesOnToThePickerOnce() {
        open(QuaroliaPreviewScreenDestination)
        rule.onNodeWithText("Allow").performClick()
        val request = shadowOf(rule.activity).lastRequestedPermission
        // Allow must ask for the camera permission alone.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // The request is only recorded, so the denial is delivered to the activity by hand; even
        // when denied, the intro is expected to move on to the picker.
        rule.runOnIdle { rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)) }
        rule.await { route == QuaroliaContentScreenDestination.route }
        assertTrue(preferences.onboardingDisplayed)

        // With onboardingDisplayed now set, opening the intro again is expected to land straight
        // on the picker.
        rule.runOnIdle { navController.navigate(QuaroliaPreviewScreenDestination.route) }
        rule.await { route == QuaroliaContentScreenDestination.route }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCameraButtonOpensTheCameraAndItsPhotoIsPickedAndAFacelessOneIsRefused() {
        // Granted before the screen composes, so the camera opens without a permission request.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        open(QuaroliaContentScreenDestination)
        rule.await { rule.onAllNodesWithContentDescription("Gallery image").fetchSemanticsNodes().isNotEmpty() }
        // The first clickable node with neither text nor a content description is taken as the
        // camera button, which tells it apart from the labelled gallery images.
        rule.onAllNodes(hasClickAction() and keyNotDefined(SemanticsProperties.ContentDescription) and keyNotDefined(SemanticsProperties.Text))
            .onFirst().performClick()
        rule.await { route == CameraScreen.route }

        rule.onNodeWithContentDescription("Take photo").performClick()
        rule.await { rule.onAllNodes(androidx.compose.ui.test.hasText("Confirm")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Confirm").performClick()
        rule.await { route == ImagePreviewScreenDestination.route }
        // The camera screen is expected to leave the back stack, so going back from the preview
        // returns to the picker.
        assertEquals(QuaroliaContentScreenDestination.route, navController.previousBackStackEntry?.destination?.route)
        // The front camera's photo has no face: the preview's Confirm shows the error's own text.
        rule.onNodeWithText("Confirm").performClick()
        rule.await { rule.onAllNodes(androidx.compose.ui.test.hasText("No face found")).fetchSemanticsNodes().isNotEmpty() }
    }
}
