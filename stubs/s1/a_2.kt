// Adapter: R8-renamed androidx.compose.ui.Alignment; `a_2.a_3` is its companion, whose fields follow the
// declaration order (a TopStart ... n CenterHorizontally).
package s1

import androidx.compose.ui.Alignment

typealias a_2 = Alignment

val Alignment.Companion.a_3: Alignment.Companion get() = this
val Alignment.Companion.a: Alignment get() = TopStart
val Alignment.Companion.b: Alignment get() = TopCenter
val Alignment.Companion.e: Alignment get() = Center
val Alignment.Companion.h: Alignment get() = BottomCenter
val Alignment.Companion.j: Alignment.Vertical get() = Top
val Alignment.Companion.k: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.m: Alignment.Horizontal get() = Start
val Alignment.Companion.n: Alignment.Horizontal get() = CenterHorizontally
