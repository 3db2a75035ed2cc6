// Adapter: R8-renamed androidx.compose.ui.graphics.drawscope.ContentDrawScope: `o0` Dp.toPx, `d` size
// (packed), `y0` drawContent.
package z1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import bridge.packFloats

typealias c_2 = ContentDrawScope

fun ContentDrawScope.o0(dp: Float): Float = dp.dp.toPx()
fun ContentDrawScope.d(): Long = packFloats(size.width, size.height)
fun ContentDrawScope.y0() = drawContent()
