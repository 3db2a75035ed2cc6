// Adapter: R8-renamed androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package v0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias x_2 = LazyGridItemScope
