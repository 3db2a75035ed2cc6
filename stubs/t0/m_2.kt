// Adapter: R8-renamed androidx.compose.foundation.layout.BoxScope; `d` is its align(modifier, alignment).
package t0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias m_2 = BoxScope

fun BoxScope.d(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
