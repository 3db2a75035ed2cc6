// Adapter: R8-renamed androidx.compose.foundation.layout.Arrangement; fields in declaration order (a Start, c Top, d Bottom,
// e Center).
package t0

import androidx.compose.foundation.layout.Arrangement

typealias e_2 = Arrangement

val Arrangement.a: Arrangement.Horizontal get() = Start
val Arrangement.c: Arrangement.Vertical get() = Top
val Arrangement.d: Arrangement.Vertical get() = Bottom
val Arrangement.e: Arrangement.HorizontalOrVertical get() = Center
