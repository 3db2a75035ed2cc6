// Part of the t0.m1_2 adapter (RowScopeInstance): `b` is weight(1f, fill), its constant weight removed by R8
// (`a`, align, is in l1_2.kt).
package t0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

fun RowScope.b(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
