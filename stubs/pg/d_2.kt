// Adapter: R8-merged class: `A` mutableStateOf, `Q` tween, `u` infiniteRepeatable
// (each with its `$default` mask), `e` Spacer.
package pg

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import bridge.callComposable
import bridge.isDefault

object d_2 {
    fun <T> A(value: T): MutableState<T> = mutableStateOf(value)

    fun <T> Q(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> = tween(
        durationMillis = if (default.isDefault(0)) AnimationConstants.DefaultDurationMillis else durationMillis,
        delayMillis = if (default.isDefault(1)) 0 else delayMillis,
        easing = if (default.isDefault(2)) FastOutSlowInEasing else easing!!,
    )

    /**
     * repeatMode is read as 1-based, so 1 gives Restart and 2 gives Reverse. No initialStartOffset
     * can be passed, so it keeps the library's zero default.
     */
    fun <T> u(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, default: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (default.isDefault(1)) RepeatMode.Restart else RepeatMode.values()[repeatMode - 1])

    fun e(modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer) { Spacer(modifier) }
}
