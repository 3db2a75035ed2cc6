// Adapter: R8-renamed androidx.compose.ui.graphics.Path: `i` moveTo, `l` lineTo.
package x1

import androidx.compose.ui.graphics.Path

typealias e0_2 = Path

fun Path.i(x: Float, y: Float) = moveTo(x, y)
fun Path.l(x: Float, y: Float) = lineTo(x, y)
