// Adapter: R8-renamed androidx.compose.material.Colors.
package d1

import androidx.compose.material.Colors

typealias h_2 = Colors
