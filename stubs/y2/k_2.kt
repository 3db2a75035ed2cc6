// Adapter: R8-renamed androidx.compose.ui.text.font.Font.
package y2

import androidx.compose.ui.text.font.Font

typealias k_2 = Font
