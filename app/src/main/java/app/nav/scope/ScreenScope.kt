package app.nav.scope

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * compose-destinations' destination scope, with the names the screens use for its back stack entry
 * and navigator.
 */
interface ScreenScope<T> : DestinationScope<T> {
    val backStackEntry: NavBackStackEntry get() = navBackStackEntry
    val navigator: DestinationsNavigator get() = destinationsNavigator
}
