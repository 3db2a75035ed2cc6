// Adapter: R8-renamed androidx.compose.foundation.layout.RowScope; `a` is its align(alignment).
package t0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias l1_2 = RowScope

fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }
