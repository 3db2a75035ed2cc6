// Adapter: R8-renamed androidx.compose.ui.text.SpanStyle; the constructor call with its `$default` mask
// (parameter order color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow).
package t2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import bridge.givenSlots

typealias r_2 = SpanStyle

fun r_2(vararg written: Any?): SpanStyle {
    val slot = givenSlots(written.last() as Int, 14, written.copyOf(written.size - 1))
    return SpanStyle(textDecoration = slot[12] as TextDecoration?)
}
