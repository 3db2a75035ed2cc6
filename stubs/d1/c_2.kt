// Adapter: R8-renamed androidx.compose.material.ButtonDefaults: `a` the object, `a(...)` buttonColors(background,
// content, disabled background) with its `$default` mask (the always-default disabled content colour was removed).
package d1

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import bridge.callComposable
import bridge.isDefault

object c_2 {
    val a: ButtonDefaults get() = ButtonDefaults

    fun a(background: Long, content: Long, disabledBackground: Long, composer: Composer, changed: Int, default: Int): ButtonColors =
        callComposable(composer) {
            val colors = MaterialTheme.colors
            val backgroundColor = if (default.isDefault(0)) colors.primary else Color(background.toULong())
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = if (default.isDefault(1)) contentColorFor(backgroundColor) else Color(content.toULong()),
                disabledBackgroundColor = if (default.isDefault(2)) colors.onSurface.copy(alpha = 0.12f).compositeOver(colors.surface)
                else Color(disabledBackground.toULong()),
            )
        }
}
