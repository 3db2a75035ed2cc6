// Adapter: R8-renamed androidx.compose.ui.graphics.Brush; `o_2.a_2.a` is Brush.horizontalGradient(colors).
package x1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

typealias o_2 = Brush

val Brush.Companion.a_2: Brush.Companion get() = this
fun Brush.Companion.a(colors: List<Color>): Brush = horizontalGradient(colors)
