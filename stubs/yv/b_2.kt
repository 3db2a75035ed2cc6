// Adapter: R8-renamed app code: `c` is the shade drawn over the foot of the paywall's header, a vertical gradient from
// transparent into the screen's background, across the full width (modifier: Modifier = Modifier, `$default` mask).
package yv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.ReviveColors
import bridge.callComposable
import bridge.isDefault

object b_2 {
    fun c(modifier: Modifier, composer: Composer, changed: Int, default: Int) = callComposable(composer) {
        Box(
            (if (default.isDefault(0)) Modifier else modifier).fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, ReviveColors.Background)))
        )
    }
}
