// Adapter: R8-merged class of foundation.layout, ui.util and ui.geometry functions: `a1` padding(all),
// `b1` padding(horizontal, vertical), `c1` the same with its `$default` mask, `d1` padding(start, top, end, bottom) (`e1` with its `$default` mask),
// `X0` navigationBarsPadding, `o1` statusBarsPadding, `H0` Size.center, `n` Size(width, height); geometry
// as packed values; `j` and `k` PaddingValues(horizontal, vertical) / (start, top, end, bottom) with their `$default`
// masks, `M0` graphicsLayer(block).
package en

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import bridge.isDefault
import bridge.packFloats
import bridge.unpackFloat1
import bridge.unpackFloat2

object h_2 {
    fun b1(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    fun a1(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    fun c1(modifier: Modifier, horizontal: Number, vertical: Number, default: Int): Modifier = modifier.padding(
        horizontal = if (default.isDefault(0)) 0.dp else horizontal.toFloat().dp,
        vertical = if (default.isDefault(1)) 0.dp else vertical.toFloat().dp,
    )

    fun d1(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    fun e1(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, default: Int): Modifier {
        fun dp(index: Int, value: Number) = if (default.isDefault(index)) 0.dp else value.toFloat().dp
        return modifier.padding(dp(0, start), dp(1, top), dp(2, end), dp(3, bottom))
    }
    fun X0(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    fun o1(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    fun H0(size: Long): Long = packFloats(unpackFloat1(size) / 2f, unpackFloat2(size) / 2f)
    fun n(width: Float, height: Float): Long = packFloats(width, height)

    fun j(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default.isDefault(0)) 0.dp else horizontal.dp, if (default.isDefault(1)) 0.dp else vertical.dp)

    fun k(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues = PaddingValues(
        if (default.isDefault(0)) 0.dp else start.dp, if (default.isDefault(1)) 0.dp else top.dp,
        if (default.isDefault(2)) 0.dp else end.dp, if (default.isDefault(3)) 0.dp else bottom.dp,
    )

    fun M0(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
}
