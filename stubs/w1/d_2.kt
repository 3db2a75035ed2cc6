// Adapter: R8-renamed androidx.compose.ui.geometry.Rect; `b` top, `a()` center (packed).
package w1

import androidx.compose.ui.geometry.Rect
import bridge.packFloats

typealias d_2 = Rect

val Rect.b: Float get() = top
fun Rect.a(): Long = packFloats(center.x, center.y)
