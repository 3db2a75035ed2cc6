package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.ProfileScreenDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import db.AppDatabase
import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resultinput.ClipResultInput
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

    @Inject
    lateinit var database: AppDatabase

    private lateinit var navController: NavHostController

    /** The result screen's route, which belongs to the content screens. */
    private object ResultRoute : DirectionDestinationSpec {
        override val route = "result_screen/{input}?isOnboarding={isOnboarding}"
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() {}
    }

    @Before
    fun inject() = hilt.inject()

    private fun open(text: String) {
        rule.setContent { navController = hostOf(ProfileScreenDestination, ResultRoute) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedClipsListTheDatabasesClipsAndOpeningOneGoesToItsResult() {
        database.addMotion("v1", "Big smile", favourite = false)
        database.addSavedClip("/clips/1.mp4", "v1")
        open("Big smile")

        rule.onNodeWithText("Big smile").performClick()
        rule.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        assertEquals(ResultRoute.route, entry.destination.route)
        assertEquals(ClipResultInput("/clips/1.mp4", "v1"), Json.decodeFromString<ClipResultInput>(entry.arguments!!.getString("input")!!))
    }

    @Test
    fun eachTabShowsItsEmptyStateWhenTheDatabaseHoldsNothing() {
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
        rule.onNodeWithText("Wink").assertDoesNotExist()

        rule.onNodeWithContentDescription("Remove from favourites").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Big smile").fetchSemanticsNodes().isEmpty() }
        database.openHelper.readableDatabase.query("SELECT is_favourite FROM motion WHERE video_id = ?", arrayOf("v1")).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
