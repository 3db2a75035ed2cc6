// Adapter: R8-renamed RowScope vertical-align element; hands on to RowScopeInstance.align (t0.m1_2.a).
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun x1_2(alignment: Alignment.Vertical): Modifier = with(m1_2.a) { Modifier.align(alignment) }
