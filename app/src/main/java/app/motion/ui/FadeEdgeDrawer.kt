/*
 * Draws the scope's content, then passes the start and end brushes to e_2.h, each with a size
 * built from the fade width in pixels and the full height. fadeWidth.value is read on every draw,
 * so a changing Dp takes effect without a new drawer.
 */
package app.motion.ui

import androidx.compose.ui.graphics.Brush
import en.h_2
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import z1.e_2
import h1.*
import w1.*
import x1.*
import z1.*
import h3.*

class FadeEdgeDrawer(
    private val fadeWidth: State<Dp>,
    private val startBrush: Brush,
    private val endBrush: Brush
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // Converting inside the scope uses that scope's density to turn the Dp into pixels.
        val edgeWidthPx = with(scope) { fadeWidth.value.toPx() }
        val height = scope.size.height
        val gradientSize = h_2.n(edgeWidthPx, height)

        // Draws the content, then a gradient over the left and the right edge
        scope.drawContent()
        e_2.h(scope, startBrush, 0L, gradientSize, 0.0f, null, 6, 58)

        // With a 400 px width and a 24 px fade, startX is 376, which is the fade width short of
        // the right edge.
        val startX = scope.size.width - edgeWidthPx
        val offset = g.a_2.c(startX, 0.0f)
        e_2.h(scope, endBrush, offset, gradientSize, 0.0f, null, 6, 56)
    }
}
