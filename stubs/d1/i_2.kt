// Adapter: R8-renamed androidx.compose.material.ColorsKt; `c` is darkColors(...) with its `$default` mask.
package d1

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color
import bridge.givenSlots

object i_2 {
    fun c(vararg written: Any?): Colors {
        val slots = givenSlots(written.last() as Int, 12, written.copyOf(written.size - 1))
        val defaults = darkColors()
        fun color(index: Int, default: Color) = (slots[index] as Long?)?.let { Color(it.toULong()) } ?: default
        return darkColors(
            primary = color(0, defaults.primary),
            primaryVariant = color(1, defaults.primaryVariant),
            secondary = color(2, defaults.secondary),
            secondaryVariant = color(3, defaults.secondaryVariant),
            background = color(4, defaults.background),
            surface = color(5, defaults.surface),
            error = color(6, defaults.error),
            onPrimary = color(7, defaults.onPrimary),
            onSecondary = color(8, defaults.onSecondary),
            onBackground = color(9, defaults.onBackground),
            onSurface = color(10, defaults.onSurface),
            onError = color(11, defaults.onError),
        )
    }
}
