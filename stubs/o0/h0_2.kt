// Adapter: R8-renamed androidx.compose.animation.EnterExitTransitionKt: `f` slideInHorizontally, `e`
// slideOutHorizontally.
package o0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

object h0_2 {
    fun f(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        slideInHorizontally(animationSpec, initialOffsetX)

    fun e(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Int) -> Int): ExitTransition =
        slideOutHorizontally(animationSpec, targetOffsetX)
}
