// Adapter: R8-renamed androidx.compose.foundation.layout.HorizontalAlignElement (internal to Kotlin callers), the
// modifier of ColumnScope.align(Alignment.Horizontal), built through ColumnScopeInstance (t0.v_2).
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun a0_2(alignment: Alignment.Horizontal): Modifier = with(v_2.a) { Modifier.align(alignment) }
