/*
 * Builds a downward-pointing triangular Path sized from the scope's density and returns an
 * onDrawBehind result that fills it through TooltipArrowFill.
 */
package app.tooltip

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import w1.*
import u1.*

object TooltipArrowDrawer : (CacheDrawScope) -> Any? {
    override fun invoke(context: CacheDrawScope): Any? {
        val path: Path = Path()

        // At density 2.5 the arrow is 40 px wide (20 px each side of xPos) and 20 px tall.
        val arrowWidth = context.density * 16
        val arrowHeight = context.density * 8
        val xPos: Float = w1.c_2.d(en.h_2.H0(context.d()))
        val halfWidth = arrowWidth / 2

        // Triangle hanging below the bottom edge, pointing down
        path.moveTo(xPos - halfWidth, w1.f_2.b(context.d()))
        path.lineTo(w1.c_2.d(en.h_2.H0(context.d())), w1.f_2.b(context.d()) + arrowHeight)
        path.lineTo(w1.c_2.d(en.h_2.H0(context.d())) + halfWidth, w1.f_2.b(context.d()))
        path.lineTo(w1.c_2.d(en.h_2.H0(context.d())) - halfWidth, w1.f_2.b(context.d()))

        return context.onDrawBehind(TooltipArrowFill(path))
    }
}
