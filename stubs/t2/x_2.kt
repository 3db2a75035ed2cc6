// Adapter: R8-renamed androidx.compose.ui.text.TextStyle; the constructor call with its `$default` mask
// (parameter order color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
// textAlign, textDirection, lineHeight, textIndent).
package t2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import bridge.givenSlots
import bridge.textUnitOf

typealias x_2 = TextStyle

fun x_2(vararg written: Any?): TextStyle {
    val slot = givenSlots(written.last() as Int, 18, written.copyOf(written.size - 1))
    fun unit(index: Int) = (slot[index] as Long?)?.let(::textUnitOf) ?: TextUnit.Unspecified
    return TextStyle(
        color = (slot[0] as Long?)?.let { Color(it.toULong()) } ?: Color.Unspecified,
        fontSize = unit(1),
        fontWeight = slot[2] as FontWeight?,
        fontStyle = slot[3] as FontStyle?,
        fontFamily = slot[5] as FontFamily?,
        letterSpacing = unit(7),
        textDecoration = slot[12] as TextDecoration?,
        textAlign = slot[14] as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = unit(16),
    )
}
