/*
 * Builds the app's single Compose tree: the theme, the screen host, one rating tracker provided
 * through LocalRatingTracker, and a scaffold with the destinations nav host as its body and the
 * tab bar at the bottom. One nav controller is created inside this tree and shared by the host and
 * the tab bar, so both follow the same back stack. The tab bar reads the current route and draws
 * itself only on the three tab roots. Its clicks switch between those roots and keep home at the
 * bottom of the stack.
 */
package revive.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.NavGraphs
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ProfileScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.SearchScreenDestination
import app.theme.ReviveColors
import app.ui.ScreenHost
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint
import lk.spec
import rating.LocalRatingTracker
import rating.RatingTracker
import theme.AppTheme

/**
 * The app's one activity: the app theme around the navigation graph (the library's default engine is the animated
 * one), with the player, screen info and rating tracker the screens read, and a bottom bar between the graph's
 * tab roots (home, search, profile) while one of them is shown.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ScreenHost {
                    // remember keeps one tracker for the life of this composition, so every screen
                    // reading LocalRatingTracker shares that tracker and its session.
                    CompositionLocalProvider(LocalRatingTracker provides remember { RatingTracker() }) {
                        val navController = rememberNavController()
                        // The scaffold's padding keeps the nav host's content clear of the bottom
                        // bar.
                        Scaffold(backgroundColor = ReviveColors.Background, bottomBar = { TabBar(navController) }) { padding ->
                            DestinationsNavHost(NavGraphs.navGraph.spec, Modifier.padding(padding), navController = navController)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each tab is its destination, icon and label string, and the list order is the order of the items
 * in the bar.
 */
private val tabs = listOf(
    Triple(HomeScreenDestination, Icons.Filled.Home, R.string.tab_home),
    Triple(SearchScreenDestination, Icons.Filled.Search, R.string.tab_search),
    Triple(ProfileScreenDestination, Icons.Filled.Person, R.string.tab_profile),
)

@Composable
private fun TabBar(navController: NavHostController) {
    // Reading the back stack entry as state recomposes the bar on every navigation. The route is
    // null until the graph shows a destination.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // On any route that is not a tab root, the bar draws nothing at all.
    if (tabs.none { it.first.route == route }) return
    BottomNavigation(backgroundColor = ReviveColors.cardBackground, contentColor = ReviveColors.primaryText) {
        tabs.forEach { (destination: ScreenDestination<*>, icon, label) ->
            BottomNavigationItem(
                selected = destination.route == route,
                onClick = {
                    navController.navigate(destination.baseRoute) {
                        // Popping up to the home route (not inclusive) leaves home under the
                        // chosen tab, so back from search or profile returns to home instead of to
                        // earlier tabs. launchSingleTop keeps a repeated tap on the shown tab from
                        // stacking another copy.
                        popUpTo(HomeScreenDestination.route)
                        launchSingleTop = true
                    }
                },
                icon = { Icon(icon, null) },
                label = { Text(stringResource(label)) },
                selectedContentColor = ReviveColors.accent,
                unselectedContentColor = ReviveColors.SecondaryText,
            )
        }
    }
}
