package settings

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import revive.app.MainActivity
import testing.BackendRule
import testing.addMotion
import testing.addSavedClip
import testing.await
import testing.awaitText
import testing.skipOnboarding

/** The settings screen reached from the app's start, signed in by it to the backend stand-in, with billing answering unpaid. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val backend = BackendRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var interceptor: AuthInterceptor

    @Before
    fun openSettings() {
        // Fills database and interceptor; reading them before this throws.
        hilt.inject()
        rule.skipOnboarding()
        rule.onNodeWithText("Profile").performClick()
        waitFor("Saved clips")
        rule.onNodeWithContentDescription("Settings").performClick()
        waitFor("Upgrade to Pro")
    }

    private fun waitFor(text: String) = rule.awaitText(text)

    @Test
    fun theCardSaysFreeWithTheBillingStandInAndATapOpensThePaywall() {
        rule.onNodeWithText("Upgrade to Pro").performClick()
        // The 1 year offer showing means the paywall opened.
        waitFor("1 year")
    }

    @Test
    fun theStartsSessionGivesTheAccountIdAndErasesTheUsersData() {
        // The app signs in at start; wait until the interceptor holds the session.
        rule.await { interceptor.session != null }
        rule.onNodeWithText("Copy account ID").performClick()
        waitFor("Account ID copied")
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must be the session's user ID.
        assertEquals(interceptor.session!!.userId, clipboard.primaryClip!!.getItemAt(0).text)

        // Written straight into the database, so erasing has a favourite and a saved clip to
        // remove.
        database.addMotion("v1", "Smile", favourite = true)
        database.addSavedClip("/clips/1.mp4", null)
        rule.onNodeWithText("Erase my data").performClick()
        waitFor("Erase your data?")
        rule.onNodeWithText("Erase").performClick()
        // Idles the main looper and reads the favourites on each poll, until erasing has emptied
        // them.
        rule.await { shadowOf(Looper.getMainLooper()).idle(); runBlocking { database.profileDao().favourites() }.isEmpty() }
        assertTrue(runBlocking { database.profileDao().savedClips() }.isEmpty())
        // The erase must not show the error text.
        assertTrue(rule.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aLinkThatCannotBeOpenedShowsTheErrorSnackbar() {
        // Makes starting an activity that no app handles throw, so opening the link fails.
        shadowOf(rule.activity.application).checkActivities(true)
        // Scrolled into view first, since the item may sit below the visible area.
        rule.onNodeWithText("Terms of use").performScrollTo().performClick()
        waitFor("Can't open the link")
    }
}
