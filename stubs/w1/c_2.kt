// Adapter: R8-renamed androidx.compose.ui.geometry.Offset (packed long); `d` is its x.
package w1

import androidx.compose.ui.geometry.Offset
import bridge.unpackFloat1

typealias c_2 = Offset

fun Offset.Companion.d(offset: Long): Float = unpackFloat1(offset)
