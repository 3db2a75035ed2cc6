// Adapter: R8-renamed androidx.compose.animation.core.InfiniteTransitionKt: `s` rememberInfiniteTransition,
// `f` InfiniteTransition.animateFloat.
package c2

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import bridge.callComposable

object b_2 {
    fun s(composer: Composer): InfiniteTransition = callComposable(composer) { rememberInfiniteTransition() }

    /**
     * The changed argument is ignored; the lambda always runs with 0 instead.
     */
    fun f(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, composer: Composer, changed: Int): State<Float> =
        callComposable(composer) { transition.animateFloat(initialValue, targetValue, spec) }
}
