// Part of the t0.m1_2 adapter (RowScopeInstance): `a` is align(Alignment.Vertical), `b` weight(1f, fill), its
// constant weight removed by R8.
package t0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }
fun RowScope.b(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
