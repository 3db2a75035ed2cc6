// Adapter: R8-renamed androidx.compose.material.Typography; `g` subtitle1, `j` body2, `i` body1, `l` caption.
package d1

import androidx.compose.material.Typography

typealias u6_2 = Typography

/** Fields in declaration order (a h1 ... j body2). */
val Typography.j get() = body2
val Typography.g get() = subtitle1
val Typography.l get() = caption
val Typography.i get() = body1
