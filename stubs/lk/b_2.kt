// Adapter: R8-renamed com.ramcosta.composedestinations.spec.DestinationStyle; `a_2` is DestinationStyle.Animated,
// whose renamed members b, c, e, d are enterTransition, exitTransition, popEnterTransition, popExitTransition.
package lk

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import o0.p_2

interface b_2 : DestinationStyle {
    interface a_2 : DestinationStyle.Animated {
        /**
         * The scope these receive offers only initial and target state, unlike the library's,
         * which also offers slideIntoContainer.
         */
        fun p_2<NavBackStackEntry>.b(): EnterTransition?
        fun p_2<NavBackStackEntry>.c(): ExitTransition?
        fun p_2<NavBackStackEntry>.d(): ExitTransition?
        fun p_2<NavBackStackEntry>.e(): EnterTransition?

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? = StyleDispatch.enter(this@a_2, this)
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? = StyleDispatch.exit(this@a_2, this)
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? = StyleDispatch.popEnter(this@a_2, this)
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? = StyleDispatch.popExit(this@a_2, this)
    }
}
