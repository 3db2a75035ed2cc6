// Adapter: R8-renamed androidx.compose.ui.text.font.FontListFontFamily, built as FontFamily(fonts).
package y2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

typealias q_2 = FontFamily

fun q_2(fonts: List<Font>): FontFamily = FontFamily(fonts)
