package settings

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import app.auth.remote.AuthDataSource
import app.navigation.destinations.SettingsScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import db.AppDatabase
import firebase.FirebaseSignIn
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.AuthSession
import testing.BackendRule
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.addSavedClip
import testing.hostOf

/** The settings screen of a user logged in to the backend stand-in, with the billing stand-in answering unpaid. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var auth: AuthDataSource

    @Inject
    lateinit var interceptor: AuthInterceptor

    @get:Rule
    val backend = BackendRule()
    private lateinit var session: AuthSession
    private lateinit var navController: NavHostController

    @Before
    fun openSettings() {
        hilt.inject()
        val user = FirebaseSignIn.signInAnonymously()
        session = runBlocking { auth.login(user.idToken, user.uid) }
        interceptor.session = session
        rule.setContent { navController = hostOf(SettingsScreenDestination, SubscriptionScreenDestination) }
        waitFor("Upgrade to Pro")
    }

    private fun waitFor(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theCardSaysFreeWithTheBillingStandInAndATapOpensThePaywall() {
        rule.onNodeWithText("Upgrade to Pro").performClick()
        rule.waitForIdle()
        assertEquals(SubscriptionScreenDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun copyingTheAccountIdPutsItOnTheClipboardAndSaysSo() {
        rule.onNodeWithText("Copy account ID").performClick()
        waitFor("Account ID copied")
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(session.userId, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun erasingDataAsksFirstAndThenClearsIt() {
        database.addSavedClip("/clips/1.mp4", null)
        rule.onNodeWithText("Erase my data").performClick()
        waitFor("Erase your data?")
        assertEquals(1, database.profileDao().let { runBlocking { it.savedClips() } }.size)

        rule.onNodeWithText("Erase").performClick()
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { database.profileDao().savedClips() }.isEmpty() }
    }

    @Test
    fun aLinkThatCannotBeOpenedShowsTheErrorSnackbar() {
        shadowOf(rule.activity.application).checkActivities(true)
        rule.onNodeWithText("Terms of use").performScrollTo().performClick()
        waitFor("Can't open the link")
    }
}
