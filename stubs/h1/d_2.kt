// Adapter: R8-renamed androidx.compose.runtime.Applier.
package h1

import androidx.compose.runtime.Applier

typealias d_2 = Applier<*>
