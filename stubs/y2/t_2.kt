// Adapter: R8-renamed androidx.compose.ui.text.font.FontStyle (boxed): `t_2(0)` is FontStyle.Normal.
package y2

import androidx.compose.ui.text.font.FontStyle

fun t_2(value: Int): FontStyle = FontStyle(value)
