// Adapter: R8-renamed androidx.compose.material.Typography.
package d1

import androidx.compose.material.Typography

typealias u6_2 = Typography
