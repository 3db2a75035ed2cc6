// Adapter: R8-renamed androidx.compose.animation.AnimatedVisibilityKt; `c` is ColumnScope.AnimatedVisibility(...) with
// its `$default` mask.
package o0

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.callComposable
import bridge.isDefault

object v_2 {
    fun c(
        scope: ColumnScope, visible: Boolean, modifier: Modifier, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        scope.AnimatedVisibility(
            visible = visible,
            modifier = if (default.isDefault(1)) Modifier else modifier,
            enter = if (default.isDefault(2)) fadeIn() + expandVertically() else enter!!,
            exit = if (default.isDefault(3)) fadeOut() + shrinkVertically() else exit!!,
            label = if (default.isDefault(4)) "AnimatedVisibility" else label!!,
            content = content,
        )
    }
}
