// Adapter: R8-renamed androidx.compose.material.ButtonDefaults: `a` the instance, `a(...)` buttonColors with its
// `$default` mask (bits: background, content, disabled background, disabled content), also with the background packed.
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
    val a = ButtonDefaults

    /**
     * Unlike Material's buttonColors, when the content colour is defaulted this overload takes
     * contentColorFor the theme's primary colour, not for the background passed in. Both overloads
     * ignore changed, and the disabled content colour always keeps its library default.
     */
    fun a(backgroundColor: Color, contentColor: Long, disabledBackgroundColor: Long, composer: Composer, changed: Int, default: Int): ButtonColors =
        callComposable(composer) {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                backgroundColor = if (default.isDefault(0)) defaults.backgroundColor(true).value else backgroundColor,
                contentColor = if (default.isDefault(1)) defaults.contentColor(true).value else Color(contentColor.toULong()),
                disabledBackgroundColor = if (default.isDefault(2)) defaults.backgroundColor(false).value else Color(disabledBackgroundColor.toULong()),
            )
        }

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
