// Adapter: R8-renamed androidx.compose.ui.text.style.TextDecoration; `c` is Underline.
package e3

import androidx.compose.ui.text.style.TextDecoration

typealias i_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = Underline
