// Adapter: R8-renamed androidx.compose.ui.graphics.GraphicsLayerScope: `h` sets scaleX, `p` scaleY.
package x1

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias w_2 = GraphicsLayerScope

fun GraphicsLayerScope.h(scale: Float) {
    scaleX = scale
}

fun GraphicsLayerScope.p(scale: Float) {
    scaleY = scale
}
