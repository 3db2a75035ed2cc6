/*
 * Drives the carousel screen inside a Hilt-injected nav host that also holds the home and camera
 * destinations. The test navigates to a carousel route built from the same values as a
 * CarouselNavArgs and checks that the route's arguments parse back equal to it. It then waits for
 * the collection's motions to render and follows the photo prompt to the camera. JUnit runs rules
 * with a lower order first, so Hilt is set up, then the host activity is registered, then the
 * compose rule starts HiltHostActivity.
 */
package app.ui.carousel

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.model.carousel.CarouselNavArgs
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.CarouselScreen
import app.navigation.destinations.HomeScreenDestination
import carousel.CarouselSource
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.await
import testing.hostOf

@HiltAndroidTest
@Config(application = HiltTestApplication::class, qualifiers = "w400dp-h900dp")
@RunWith(RobolectricTestRunner::class)
class CarouselTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theSearchRouteOpensTheCollectionAtItsMotionAndAFreeOneAsksForAPhoto() {
        // Assigned from inside the composition, so it is read only after setContent or inside
        // runOnIdle.
        lateinit var navController: NavHostController
        rule.setContent { navController = hostOf(HomeScreenDestination, CarouselScreen, CameraScreen) }
        // The route below is built from the same displayStrategy, false, true and "sing", so the
        // equality check at the end covers every field, including the Collage source.
        val args = CarouselNavArgs(CarouselSource.Collage("m3", 2), false, true, "sing")
        rule.runOnIdle { navController.navigate(CarouselScreen.destination(args.displayStrategy, false, true, "sing").route) }
        // The count must be exactly two; one node means only the page or only the title row has
        // rendered.
        rule.await { rule.onAllNodesWithText("Sing Along").fetchSemanticsNodes().size == 2 }
        // For this to hold, argsFrom must rebuild every field, including the nested Collage
        // source, from the back stack entry's arguments.
        assertEquals(args, CarouselScreen.argsFrom(navController.currentBackStackEntry!!.arguments))
        // Sing Along shows in its page and, with the collection's other motions, in the row of titles.
        rule.onNodeWithText("Big Smile").assertExists()
        rule.onNodeWithText("Party Cheer").assertExists()

        // The substring and case-insensitive match keeps the click independent of the prompt's
        // exact casing and surrounding text.
        rule.onNodeWithText("Choose a photo to animate", substring = true, ignoreCase = true).performClick()
        // Navigation happens after the click is handled, so the route is polled rather than read
        // once.
        rule.await { navController.currentDestination?.route == CameraScreen.route }
    }
}
