// Adapter: R8-renamed androidx.compose.animation.core.AnimateAsStateKt; `a` is animateDpAsState with its
// `$default` mask.
package p0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bridge.callComposable
import bridge.isDefault

object e_2 {
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, composer: Composer, changed: Int, default: Int): State<Dp> =
        callComposable(composer) {
            // No finishedListener can be passed here, unlike animateDpAsState, which accepts one.
            if (default.isDefault(1)) animateDpAsState(targetValue.dp) else animateDpAsState(targetValue.dp, animationSpec!!)
        }
}
