/*
 * Drives the category screen end to end in a Robolectric-hosted Compose activity with Hilt
 * injection and a backend rule. Before each test, openTheCategory builds a nav host with the six
 * destinations the category can reach. It navigates to the category route built from args and
 * waits until the second-page motion has rendered. The tests then read the nav controller's back
 * stack and the injected ProcessingResults store. They check that the route returns its arguments
 * intact, that a pro motion opens the subscription screen, and that a free motion with a stored
 * photo ends on the animate screen with the category beneath it.
 */
package app.category

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.model.animate.AnimateNavArgs
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.SimilarContentScreenDestination
import javax.inject.Inject
import results.ProcessingResult
import results.ProcessingResults
import similarcontentnav.SimilarContentScreenArgs
import testing.BackendRule
import testing.await
import testing.facePhoto
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.args.CategoryScreenArgs
import app.navigation.args.CategorySource
import app.navigation.destinations.CategoryScreenDestination
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.hostOf

/**
 * The qualifiers give every run a 400 by 900 dp screen, and native graphics mode makes Robolectric
 * draw real pixels rather than skipping rendering.
 */
@HiltAndroidTest
@Config(application = HiltTestApplication::class, qualifiers = "w400dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Lower order numbers wrap the higher ones, so Hilt is set up and RegisterHostActivity has run
     * before the compose rule launches HiltHostActivity.
     */
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    /**
     * With no order given this rule takes JUnit's default of -1, so it wraps the three ordered
     * rules above.
     */
    @get:Rule
    val backend = BackendRule()
    /**
     * Assigned inside the composition in openTheCategory, so it may only be read after setContent
     * has composed.
     */
    private lateinit var navController: NavHostController

    /**
     * Filled by hilt.inject(); the third test stores a photo here before clicking a motion and
     * later reads the produced result back out of it.
     */
    @Inject
    lateinit var results: ProcessingResults

    /** The "happy" collection: Big Smile, Sing Along, then the pro Party Cheer on the second page. */
    private val args = CategoryScreenArgs(CategorySource(2, "happy"), null, false, "r1")

    @Before
    fun openTheCategory() {
        // Injection has to come before anything reads results, and before setContent composes the
        // host.
        hilt.inject()
        rule.setContent {
            navController = hostOf(
                HomeScreenDestination, CategoryScreenDestination, SubscriptionScreenDestination,
                ImageProcessingScreenDestination, AnimateScreen, SimilarContentScreenDestination,
            )
        }
        // Run on idle so the composition has already assigned navController and installed the
        // graph before navigating.
        rule.runOnIdle { navController.navigate(CategoryScreenDestination.buildRoute(args).route) }
        // Waiting for Party Cheer, which sits on the second page, means both pages have loaded
        // before any test body runs; this gets a longer 10 second limit.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Party Cheer").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theRouteOpensTheCollectionWhoseMotionsPageOn() {
        // Decoding the current entry's Bundle must give back exactly the args the route was built
        // from.
        assertEquals(args, CategoryScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments))
        rule.onNodeWithText("Big Smile").assertExists()
        rule.onNodeWithText("Sing Along").assertExists()
    }

    @Test
    fun aProMotionWithoutASubscriptionOpensThePaywall() {
        rule.onNodeWithText("Party Cheer").performClick()
        // The 1 year plan text only appears on the paywall, so waiting for it confirms the
        // navigation finished before the route is checked.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 year").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(SubscriptionScreenDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun aMotionChosenWithTheResultsPhotoIsProcessedAndTheResultComesBackToTheCategory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = facePhoto(context)
        // The seed carries motion m3, yet the shown result below must carry m1, the clicked
        // motion, while keeping this same photo.
        results.put(ProcessingResult("r1", "m3", "", ""), photo)
        rule.onNodeWithText("Big Smile").performClick()
        // Waits until processing has finished and the app has moved on to the animate screen.
        rule.await { navController.currentDestination?.route == AnimateScreen.route }
        // Processing has left the back stack: the result went back to the category, which shows it.
        assertEquals(CategoryScreenDestination.route, navController.previousBackStackEntry!!.destination.route)
        val shown = AnimateScreen.argsFrom(navController.currentBackStackEntry!!.arguments)
        // Only the result arguments are filled; the other two fields must be null and false.
        assertEquals(AnimateNavArgs(shown.arguments, null, false), shown)
        assertEquals("m1", shown.arguments.result.motionId)
        // The new result's id looks up the stored pair, whose second element is the photo that was
        // processed.
        assertEquals(photo, results[shown.arguments.result.id]!!.second)

        // The similar-content screen must receive the id of the result being shown.
        rule.onNodeWithText("More like this").performClick()
        rule.await { navController.currentDestination?.route == SimilarContentScreenDestination.route }
        assertEquals(
            SimilarContentScreenArgs(shown.arguments.result.id),
            SimilarContentScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments),
        )
    }
}
