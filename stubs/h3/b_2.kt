// Adapter: R8-renamed androidx.compose.ui.unit.Density; `o0` is Dp.toPx.
package h3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias b_2 = Density

fun Density.o0(dp: Float): Float = dp.dp.toPx()
fun Density.o0(dp: Int): Float = dp.dp.toPx()
