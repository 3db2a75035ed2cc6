/*
 * Drives the subscription screen under Hilt, with billing served by BillingClientStandIn, whose
 * paidSku decides whether a purchase is paid. Before each test the paywall is opened from Caller
 * with the Settings source, and setup waits until the yearly plan is shown. Tests read the
 * selected SKU from the BillingViewModel of the current back stack entry. They also check the
 * repository's subscription state, the results Caller receives and the log lines captured through
 * Timber. Caller.results and paidSku outlive a single test, so openThePaywall clears the one and
 * unpay resets the other.
 */
package app.subscription

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.billing.BillingRepository
import app.navigation.destinations.SubscriptionScreenDestination
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playstore.BillingClientStandIn
import revive.app.feature.subscription.presentation.BillingViewModel
import subscription.SubscriptionResult
import subscription.SubscriptionSource
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.hostOf
import timber.log.Timber

@HiltAndroidTest
@Config(application = HiltTestApplication::class, qualifiers = "w400dp-h900dp")
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    @Inject
    lateinit var repository: BillingRepository

    private lateinit var navController: NavHostController

    /** The screen that opens the paywall and keeps what it hands back. */
    private object Caller : DirectionDestinationSpec {
        val results = mutableListOf<NavResult<SubscriptionResult>>()

        override val route = "caller"
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() {
            // Collects every result the subscription destination hands back to this screen.
            resultRecipient<SubscriptionScreenDestination, SubscriptionResult>().onNavResult { results += it }
        }
    }

    /**
     * Looks up the BillingViewModel held by the paywall's back stack entry; single throws unless
     * exactly one plan is marked selected.
     */
    private val selectedSku get() = ViewModelProvider(navController.currentBackStackEntry!!)[BillingViewModel::class.java]
        .state.value.subscriptions.single { it.isSelected }.sku

    @Before
    fun openThePaywall() {
        hilt.inject()
        Caller.results.clear()
        rule.setContent { navController = hostOf(Caller, SubscriptionScreenDestination) }
        // The Settings source is what the first test expects to decode back from the route.
        rule.runOnIdle { navController.navigate(SubscriptionScreenDestination(SubscriptionSource.Settings).route) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 year").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun unpay() {
        // Null leaves purchases unpaid for the next test, and uprootAll drops the trees that
        // logs() planted.
        BillingClientStandIn.paidSku = null
        Timber.uprootAll()
    }

    /** What the app logs from now on: message and throwable. */
    private fun logs() = mutableListOf<Pair<String, Throwable?>>().also { logged ->
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message to t }
        })
    }

    @Test
    fun theRouteListsTheOfferedPlansAndSelectingOneMarksIt() {
        assertEquals(SubscriptionSource.Settings, SubscriptionScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments).source)
        rule.onNodeWithText("Best value").assertExists()
        // The yearly plan is selected when the paywall opens.
        assertEquals("revive.pro.yearly", selectedSku)

        rule.onNodeWithText("1 week").performClick()
        rule.waitForIdle()
        assertEquals("revive.pro.weekly", selectedSku)
    }

    @Test
    fun purchasingIsUnpaidAndThePaywallStays() {
        val logged = logs()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()

        // With paidSku null the purchase logs this message, the subscription stays inactive, the
        // paywall stays open and nothing is returned to Caller.
        assertTrue("purchases err 1" in logged.map { it.first })
        assertFalse(repository.subscriptionState.value.isActive)
        rule.onNodeWithText("1 year").assertExists()
        assertTrue(Caller.results.isEmpty())
    }

    @Test
    fun aPurchasePaidInTheStandInGoesBackSubscribed() {
        // The yearly SKU is the one selected by default, so pressing Continue buys exactly the
        // paid plan.
        BillingClientStandIn.paidSku = "revive.pro.yearly"
        rule.onNodeWithText("Continue").performClick()
        rule.waitUntil(5_000) { Caller.results.isNotEmpty() }

        assertTrue(repository.subscriptionState.value.isActive)
        // Exactly one result must arrive, and it must be a value with isSubscribed true.
        assertEquals(SubscriptionResult(isSubscribed = true), (Caller.results.single() as NavResult.Value).value)
    }

    @Test
    fun theLinksOpenTheirPagesAndAFailureReachesTheViewModel() {
        // The shadow records each started activity, and nextStartedActivity hands them out in
        // order.
        val started = shadowOf(rule.activity)
        rule.onNodeWithText("Terms of use").performClick()
        assertEquals("https://app.example/terms.html", started.nextStartedActivity.dataString)
        rule.onNodeWithText("Privacy policy").performClick()
        assertEquals("https://app.example/privacy.html", started.nextStartedActivity.dataString)

        val logged = logs()
        // From here startActivity throws ActivityNotFoundException when no activity resolves the
        // intent, and that failure must be logged exactly once along with the exception.
        shadowOf(rule.activity.application).checkActivities(true)
        rule.onNodeWithText("Privacy policy").performClick()
        assertTrue(logged.single().second is ActivityNotFoundException)
    }
}
