// Adapter: R8-merged class of foundation.layout and ui.geometry functions: `b1` padding(horizontal, vertical), `I` aspectRatio,
// `H0` Size.center, `n` Size(width, height); geometry as packed values.
package en

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.packFloats
import bridge.unpackFloat1
import bridge.unpackFloat2

object h_2 {
    fun b1(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    fun I(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    fun H0(size: Long): Long = packFloats(unpackFloat1(size) / 2f, unpackFloat2(size) / 2f)
    fun n(width: Float, height: Float): Long = packFloats(width, height)
}
