// Adapter: R8-merged class: `e0` listOf, `b` CornerRadius(x, y) as its packed value, `K` clip, `n` and `m`
// background(color[, shape]), `h0` offset { IntOffset }.
package c4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import bridge.packFloats

object n_2 {
    fun <T> e0(vararg elements: T): List<T> = listOf(*elements)
    fun b(x: Float, y: Float): Long = packFloats(x, y)
    fun K(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    fun n(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)
    fun n(modifier: Modifier, color: Color): Modifier = modifier.background(color, RectangleShape)
    fun m(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    fun h0(modifier: Modifier, offset: (Density) -> IntOffset): Modifier = modifier.offset { offset(this) }
}
