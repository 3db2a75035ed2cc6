// Adapter: R8-renamed androidx.compose.ui.layout.Measurable; `i0` is measure, with packed constraints.
package l2

import androidx.compose.ui.layout.Measurable
import h3.constraintsOf

typealias a0_2 = Measurable

fun Measurable.i0(constraints: Long): o0_2 = o0_2(measure(constraintsOf(constraints)))
