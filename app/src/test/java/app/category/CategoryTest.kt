package app.category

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
import backend.BackendStandIn
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import network.BackendAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.hostOf

@HiltAndroidTest
@Config(application = HiltTestApplication::class, qualifiers = "w400dp-h900dp")
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    private val backend = BackendStandIn.start(0)
    private lateinit var navController: NavHostController

    /** The "happy" collection: Big Smile, Sing Along, then the pro Party Cheer on the second page. */
    private val args = CategoryScreenArgs(CategorySource(2, "happy"), null, false, "r1")

    @Before
    fun openTheCategory() {
        BackendAddress.port = backend.port
        rule.setContent { navController = hostOf(HomeScreenDestination, CategoryScreenDestination, SubscriptionScreenDestination) }
        rule.runOnIdle { navController.navigate(CategoryScreenDestination.buildRoute(args).route) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Party Cheer").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun close() = backend.close()

    @Test
    fun theRouteOpensTheCollectionWhoseMotionsPageOn() {
        assertEquals(args, CategoryScreenDestination.argsFrom(navController.currentBackStackEntry!!.arguments))
        rule.onNodeWithText("Big Smile").assertExists()
        rule.onNodeWithText("Sing Along").assertExists()
    }

    @Test
    fun aProMotionWithoutASubscriptionOpensThePaywall() {
        rule.onNodeWithText("Party Cheer").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 year").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(SubscriptionScreenDestination.route, navController.currentDestination!!.route)
    }
}
