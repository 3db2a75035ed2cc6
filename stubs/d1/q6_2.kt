// Adapter: R8-renamed androidx.compose.material.TextKt; `c` is Text(String, ...) with its `$default` mask.
package d1

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import bridge.textUnitOf
import bridge.callComposable
import bridge.isDefault

object q6_2 {
    /**
     * Both changed and changed1 are ignored, so nothing here uses them to skip recomposition.
     */
    fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = callComposable(composer) {
        fun unit(index: Int, value: Long) = if (default.isDefault(index)) TextUnit.Unspecified else textUnitOf(value)
        // overflow arrives as an Int that indexes a three-entry list: 1 gives Clip, 2 Ellipsis and
        // 3 Visible. Any other value throws IndexOutOfBoundsException instead of reaching Text.
        Text(
            text = text,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            color = if (default.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = unit(3, fontSize),
            fontStyle = fontStyle.takeUnless { default.isDefault(4) },
            fontWeight = fontWeight.takeUnless { default.isDefault(5) },
            fontFamily = fontFamily.takeUnless { default.isDefault(6) },
            letterSpacing = unit(7, letterSpacing),
            textDecoration = textDecoration.takeUnless { default.isDefault(8) },
            textAlign = textAlign.takeUnless { default.isDefault(9) },
            lineHeight = unit(10, lineHeight),
            overflow = if (default.isDefault(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
            softWrap = default.isDefault(12) || softWrap,
            maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            onTextLayout = if (default.isDefault(14)) ({}) else onTextLayout!!,
            style = if (default.isDefault(15)) LocalTextStyle.current else style!!,
        )
    }
}
