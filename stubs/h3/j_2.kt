// Adapter: R8-renamed androidx.compose.ui.unit.LayoutDirection.
package h3

import androidx.compose.ui.unit.LayoutDirection

typealias j_2 = LayoutDirection
