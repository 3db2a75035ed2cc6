// Adapter: R8-renamed androidx.compose.ui.unit.Dp; `c` is its value.
package h3

import androidx.compose.ui.unit.Dp

typealias d_2 = Dp

val Dp.c: Float get() = value
