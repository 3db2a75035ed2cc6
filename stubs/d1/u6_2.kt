// Adapter: R8-renamed androidx.compose.material.Typography; `j` is body2.
package d1

import androidx.compose.material.Typography

typealias u6_2 = Typography

/** Fields in declaration order (a h1 ... j body2). */
val Typography.j get() = body2
