// Adapter: R8-renamed androidx.compose.foundation.layout.Arrangement; fields in declaration order (c Top).
package t0

import androidx.compose.foundation.layout.Arrangement

typealias e_2 = Arrangement

val Arrangement.c: Arrangement.Vertical get() = Top
