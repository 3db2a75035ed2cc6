/*
 * Runs the home feed through Hilt with the backend, inside a nav host that also holds the
 * image-processing screen. One test checks what the feed renders from the backend's collections,
 * one checks that routes built by the destination builders parse back into their arguments, and
 * one checks recovery after the backend was closed. shows reports whether any node has a text
 * without asserting, so it can serve as a waiting condition.
 */
package home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import android.net.Uri
import androidx.compose.ui.test.performClick
import app.image.processing.args.ImageProcessingArguments
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ImageProcessingScreenDestination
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
class HomeFeedTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @get:Rule
    val backend = BackendRule()
    private lateinit var navController: NavHostController

    private fun openHome() {
        rule.setContent { navController = hostOf(HomeScreenDestination, ImageProcessingScreenDestination) }
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theFeedListsTheBackendsCollectionsWithTheirBanners() {
        openHome()
        // The first network load can be slow, so the wait has an explicit ten-second limit.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Big Smile").fetchSemanticsNodes().isNotEmpty() }
        // A banner per collection (the tags two or more motions carry), and the collection under its motions.
        rule.onNodeWithText("portrait").assertExists()
        // The text sits in a merged node, so only the unmerged tree exposes it.
        rule.onNodeWithText("2 motions", useUnmergedTree = true).assertExists()
    }

    @Test
    fun theRoutesBuiltByTheBuildersAreParsedBack() {
        openHome()
        // buildRoute(true) must parse back with isFromOnboarding true.
        rule.runOnIdle { navController.navigate(HomeScreenDestination.buildRoute(true).route) }
        rule.waitForIdle()
        assertEquals(true, HomeScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments).isFromOnboarding)

        // The space, the "?" and the slashes in the uri must survive the route's encoding; left
        // raw, "?" would start a query and "/" would split the path.
        val arguments = ImageProcessingArguments("m1", Uri.parse("content://photos/a b?/1"))
        rule.runOnIdle { navController.navigate(ImageProcessingScreenDestination.buildRoute(arguments).route) }
        rule.waitForIdle()
        assertEquals(arguments, ImageProcessingScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments).arguments)
    }

    @Test
    fun withoutTheBackendTheErrorViewShowsAndItsRetryLoadsTheFeed() {
        // The backend is closed before the first composition, so the first load fails and the
        // error view shows.
        backend.close()
        openHome()
        rule.await { shows("retry") }
        backend.reopen()
        // The channel reconnects with a backoff: retry until the backend answers.
        rule.await(20) { if (shows("retry")) rule.onNodeWithText("retry").performClick(); shows("Big Smile") }
    }
}
