/*
 * Starts a Hilt nav host at splash, which on a fresh start must lead to onboarding; @Before checks
 * this so every test starts there. The tests then take the two ways home: Skip passes
 * isFromOnboarding false, Try it passes true. Skip must also be remembered, so that a later visit
 * to splash goes straight home.
 */
package onboarding

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.OnboardingScreenDestination
import app.navigation.destinations.SplashScreenDestination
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
import testing.HiltHostActivity
import testing.RegisterHostActivity
import testing.hostOf

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    @get:Rule(order = 1)
    val register = RegisterHostActivity()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<HiltHostActivity>()

    private lateinit var navController: NavHostController

    /**
     * Re-read on each use, so it always reflects the latest navigation.
     */
    private val current get() = navController.currentBackStackEntry!!

    @Before
    fun startAtSplash() {
        // Injection happens before the content is set.
        hilt.inject()
        rule.setContent { navController = hostOf(SplashScreenDestination, OnboardingScreenDestination, HomeScreenDestination) }
        rule.waitForIdle()
        assertEquals(OnboardingScreenDestination.route, current.destination.route)
    }

    @Test
    fun skipGoesHomeAndTheNextStartSkipsTheOnboarding() {
        rule.onNodeWithText("Skip").performClick()
        rule.waitForIdle()
        assertEquals(HomeScreenDestination.route, current.destination.route)
        // Bundle.getBoolean gives false for a missing key as well.
        assertEquals(false, current.arguments!!.getBoolean("isFromOnboarding"))
        // Once the first routed entry is dropped only home remains, so onboarding is not left on
        // the stack behind it.
        assertEquals(listOf(HomeScreenDestination.route), navController.currentBackStack.value.mapNotNull { it.destination.route }.drop(1))

        // Opening splash again must land on home, because the skip was remembered.
        rule.runOnIdle { navController.navigate(SplashScreenDestination.route) }
        rule.waitForIdle()
        assertEquals(HomeScreenDestination.route, current.destination.route)
    }

    @Test
    fun tryItGoesHomeFromTheOnboarding() {
        rule.onNodeWithText("Try it").performClick()
        rule.waitForIdle()
        assertEquals(HomeScreenDestination.route, current.destination.route)
        assertEquals(true, current.arguments!!.getBoolean("isFromOnboarding"))
    }
}
