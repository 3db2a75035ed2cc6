package app.nav.spec

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/** A screen whose arguments are all optional, so its route alone is a direction to it. */
interface OptionalArgsScreen : Direction

/** The camera screen, which other screens jump to for a photo. */
interface JumpToCameraScreen

/** Screen styles: Plain shows the screen without a transition. */
sealed class ScreenStyle : DestinationStyle.Animated {
    object Plain : ScreenStyle() {
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = EnterTransition.None
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = ExitTransition.None
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition = EnterTransition.None
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition = ExitTransition.None
    }
}
