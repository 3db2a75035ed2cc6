// Adapter: R8-renamed androidx.compose.ui.layout.ContentScale; `f_2.a_2` is its companion, `c` and `a` are Crop.
package l2

import androidx.compose.ui.layout.ContentScale

typealias f_2 = ContentScale

val ContentScale.Companion.a_2: ContentScale.Companion get() = this
val ContentScale.Companion.c: ContentScale get() = Crop
val ContentScale.Companion.a: ContentScale get() = Crop
