// Adapter: R8-renamed androidx.compose.foundation.layout.RowScope.
package t0

import androidx.compose.foundation.layout.RowScope

typealias l1_2 = RowScope
