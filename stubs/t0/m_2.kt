// Adapter: R8-renamed androidx.compose.foundation.layout.BoxScope.
package t0

import androidx.compose.foundation.layout.BoxScope

typealias m_2 = BoxScope
