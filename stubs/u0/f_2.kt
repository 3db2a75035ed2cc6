// Adapter: R8-renamed androidx.compose.foundation.lazy.LazyItemScope.
package u0

import androidx.compose.foundation.lazy.LazyItemScope

typealias f_2 = LazyItemScope
