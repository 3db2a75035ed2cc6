// Adapter: R8-renamed androidx.compose.ui.graphics.Color; built from its packed value; companion fields in
// declaration order (d White, e Red, g Transparent, h Unspecified).
package x1

import androidx.compose.ui.graphics.Color

typealias t_2 = Color

fun t_2(packed: Long): Color = Color(packed.toULong())

val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.e: Long get() = Red.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()
val Color.Companion.h: Long get() = Unspecified.value.toLong()
