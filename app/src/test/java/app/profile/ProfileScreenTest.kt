/*
 * Checks the profile screen against the Room database that Hilt injects. Each test writes rows
 * with addMotion and addSavedClip, then calls open, which composes a host with the profile and
 * result destinations and waits for a text. The tests cover opening a saved clip and going back,
 * the empty state of each tab, and removing a favourite, which must be written back to the motion
 * table.
 */
package app.profile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.espresso.Espresso
import app.navigation.destinations.ProfileScreenDestination
import app.navigation.destinations.ResultScreenDestination
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import db.AppDatabase
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.addMotion
import testing.addSavedClip
import testing.hostOf

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    /**
     * Injected in inject(); each test adds its rows before open, so the screen's first load
     * already sees them.
     */
    @Inject
    lateinit var database: AppDatabase

    private lateinit var navController: NavHostController

    @Before
    fun inject() = hilt.inject()

    /**
     * The compose rule allows setContent only once per test, so each test calls open exactly once,
     * after seeding the database.
     */
    private fun open(text: String) {
        rule.setContent { navController = hostOf(ProfileScreenDestination, ResultScreenDestination) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedClipsListTheDatabasesClipsAndOpeningOneGoesToItsResult() {
        database.addMotion("v1", "Big smile", favourite = false)
        // The saved clip points at motion v1, and the list shows that motion's title, Big smile.
        database.addSavedClip("/clips/1.mp4", "v1")
        open("Big smile")

        rule.onNodeWithText("Big smile").performClick()
        // Share marks the result screen; the motion title is still expected to be on it.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Share").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Big smile").assertIsDisplayed()
        assertEquals(ResultScreenDestination.route, navController.currentDestination!!.route)
        // Back pops the result entry, which leaves profile as the current destination.
        Espresso.pressBack()
        rule.waitForIdle()
        assertEquals(ProfileScreenDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun eachTabShowsItsEmptyStateWhenTheDatabaseHoldsNothing() {
        // The saved clips tab is the one first shown, so its empty text is awaited before
        // switching tabs.
        open("No saved clips yet")
        rule.onNodeWithText("Favourites").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("No favourites yet").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun favouritesListTheFavouriteMotionsAndRemovingOneUnmarksIt() {
        database.addMotion("v1", "Big smile", favourite = true)
        database.addMotion("v2", "Wink", favourite = false)
        open("Favourites")
        rule.onNodeWithText("Favourites").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Big smile").fetchSemanticsNodes().isNotEmpty() }
        // Wink is stored as not favourite, so it must not be listed.
        rule.onNodeWithText("Wink").assertDoesNotExist()

        // Only one favourite is listed, so there is exactly one remove button, which is what
        // onNodeWithContentDescription requires.
        rule.onNodeWithContentDescription("Remove from favourites").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Big smile").fetchSemanticsNodes().isEmpty() }
        // Reads the raw is_favourite column for v1, where 0 means unmarked; use closes the cursor
        // afterwards.
        database.openHelper.readableDatabase.query("SELECT is_favourite FROM motion WHERE video_id = ?", arrayOf("v1")).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
