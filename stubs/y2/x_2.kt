// Adapter: R8-renamed androidx.compose.ui.text.font.FontWeight; companion fields in declaration order
// (g Thin, h Light, i Normal, j Medium, k SemiBold, l Bold, m Black).
package y2

import androidx.compose.ui.text.font.FontWeight

typealias x_2 = FontWeight

val FontWeight.Companion.g: FontWeight get() = Thin
val FontWeight.Companion.h: FontWeight get() = Light
val FontWeight.Companion.i: FontWeight get() = Normal
val FontWeight.Companion.j: FontWeight get() = Medium
val FontWeight.Companion.k: FontWeight get() = SemiBold
val FontWeight.Companion.l: FontWeight get() = Bold
val FontWeight.Companion.m: FontWeight get() = Black
