// Adapter: R8-renamed RowScope weight element (weight 1f); hands on to RowScopeInstance.weight (t0.m1_2.a).
package t0

import androidx.compose.ui.Modifier

fun x0_2(fill: Boolean): Modifier = with(m1_2.a) { Modifier.weight(1f, fill) }
