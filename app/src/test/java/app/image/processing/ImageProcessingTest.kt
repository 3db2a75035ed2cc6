/*
 * Opens the image processing screen with a photo that has no face and checks that the screen shows
 * that error's title and description. The host holds only the home and processing destinations.
 * The test navigates with arguments for motion m1 and the faceless photo, then waits for each text
 * in turn.
 */
package app.image.processing

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import app.image.processing.args.ImageProcessingArguments
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ImageProcessingScreenDestination
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.await
import testing.facePhoto
import testing.hostOf

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ImageProcessingTest {
    /**
     * Hilt comes first and the activity registration second, so both are done before the compose
     * rule launches HiltHostActivity.
     */
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    /**
     * With no order given this rule takes JUnit's default of -1 and wraps the ordered rules.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aPhotoWithoutAFaceShowsTheErrorsOwnText() {
        // Local to the test and assigned during composition, so it is read only inside runOnIdle.
        lateinit var navController: NavHostController
        rule.setContent { navController = hostOf(HomeScreenDestination, ImageProcessingScreenDestination) }
        // face = false asks facePhoto for a picture without a face, which is the input that
        // triggers the no-face error.
        val arguments = ImageProcessingArguments("m1", facePhoto(rule.activity, face = false))
        rule.runOnIdle { navController.navigate(ImageProcessingScreenDestination.buildRoute(arguments).route) }
        // Each text is awaited on its own, so a missing description fails even if the title is
        // shown.
        rule.await { rule.onAllNodesWithText("No face found").fetchSemanticsNodes().isNotEmpty() }
        rule.await { rule.onAllNodesWithText("Choose a photo where a face is clearly visible.").fetchSemanticsNodes().isNotEmpty() }
    }
}
