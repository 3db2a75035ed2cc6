// Adapter: R8-renamed androidx.compose.ui.geometry.Size; `a` its packed value, `d` width, `b` height.
package w1

import androidx.compose.ui.geometry.Size
import bridge.packFloats
import bridge.unpackFloat1
import bridge.unpackFloat2

typealias f_2 = Size

val Size.a: Long get() = packFloats(width, height)
fun Size.Companion.d(size: Long): Float = unpackFloat1(size)
fun Size.Companion.b(size: Long): Float = unpackFloat2(size)
