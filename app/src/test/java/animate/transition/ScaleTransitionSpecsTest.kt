/*
 * Checks ScaleTransitionSpecs as the style of a start screen. Leaving for an ordinary screen
 * slides it left, while leaving for the detail destination keeps no exit animation. Each test
 * builds a small navigation graph, freezes the test clock, navigates, and looks at the start
 * screen 150 ms into the change.
 */
package animate.transition

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import destinations.DetailDirectionDestination
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleTransitionSpecsTest {
    @get:Rule
    val rule = createComposeRule()

    private object Start : DirectionDestinationSpec {
        override val route = "start"
        override val baseRoute = route
        // Only the start screen carries the style under test, and Other keeps the default.
        override val style = ScaleTransitionSpecs

        @Composable
        override fun DestinationScope<Unit>.Content() = Text("start")
    }

    private object Other : DirectionDestinationSpec {
        override val route = "other"
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() = Text("other")
    }

    private val graph = object : NavGraphSpec {
        override val route = "root"
        override val startRoute: Route = Start
        // Destinations are keyed by route, so the "detail" navigation in the test must match
        // DetailDirectionDestination's route.
        override val destinationsByRoute: Map<String, DestinationSpec<*>> =
            listOf(Start, Other, DetailDirectionDestination).associateBy { it.route }
    }

    /** The start screen midway through its exit towards [route]. */
    private fun startScreenWhileLeavingFor(route: String): SemanticsNodeInteraction {
        lateinit var navController: NavHostController
        rule.setContent {
            val engine = rememberNavHostEngine()
            navController = engine.rememberNavController()
            DestinationsNavHost(navGraph = graph, engine = engine, navController = navController)
        }
        rule.waitForIdle()
        // With auto-advance off, the clock stops after navigate, leaving the transition at a known
        // point.
        rule.mainClock.autoAdvance = false
        rule.runOnUiThread { navController.navigate(route) }
        // 150 ms into the transition, long enough for a slide to be visible.
        rule.mainClock.advanceTimeBy(150)
        return rule.onNodeWithText("start")
    }

    @Test
    fun leavingForAnyScreenSlides() {
        // A left edge beyond -10dp means the start screen has moved more than 10dp to the left.
        assertTrue(startScreenWhileLeavingFor("other").getBoundsInRoot().left < (-10).dp)
    }

    @Test
    fun leavingForADetailScreenHasNoTransition() {
        // Still being mid-animation would keep the node, so its absence at 150 ms shows that no
        // exit transition ran.
        startScreenWhileLeavingFor("detail").assertDoesNotExist()
    }
}
