// Part of the t0.v_2 adapter (ColumnScopeInstance): `a(modifier)` is align(CenterHorizontally), its constant argument
// removed by R8.
package t0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun ColumnScope.a(modifier: Modifier): Modifier = with(this) { modifier.align(Alignment.CenterHorizontally) }
