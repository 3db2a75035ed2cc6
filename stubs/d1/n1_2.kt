// Adapter: R8-renamed androidx.compose.material.IconKt; `a` is Icon(painter, contentDescription, modifier, tint) with its `$default` mask.
package d1

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import bridge.callComposable
import bridge.isDefault

object n1_2 {
    /**
     * The changed mask is ignored, and painter and contentDescription are always used as passed,
     * whatever mask bits 0 and 1 hold.
     */
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default.isDefault(2)) Modifier else modifier!!,
                tint = if (default.isDefault(3)) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }
}
