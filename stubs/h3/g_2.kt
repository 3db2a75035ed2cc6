// Adapter: R8-renamed androidx.compose.ui.unit.IntOffset (its constructor takes the packed value).
package h3

import androidx.compose.ui.unit.IntOffset

typealias g_2 = IntOffset

