// Adapter: R8-renamed androidx.compose.ui.graphics.AndroidPath (members as on x1.e0_2, Path).
package x1

import androidx.compose.ui.graphics.Path

typealias h_2 = Path
