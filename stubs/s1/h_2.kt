// Adapter: R8-renamed androidx.compose.ui.Modifier; `h_2.a_2.c` is the Modifier companion, `b0` is `then`.
package s1

import androidx.compose.ui.Modifier

typealias h_2 = Modifier

val Modifier.Companion.a_2: Modifier.Companion get() = this
val Modifier.Companion.c: Modifier get() = this
fun Modifier.b0(other: Modifier): Modifier = then(other)
