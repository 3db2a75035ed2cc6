package app.ui.draw

import h3.b_2
import h3.*
import u1.*

/**
 * Converts all four lengths with the one density this block was built with, before creating the
 * drawer.
 */
class DrawWithCacheBlock(
    val density: b_2,
    val strokeWidth: Float,
    val cornerRadius: Float,
    val dashOn: Float,
    val dashOff: Float,
    val color: Long,
) : (u1.c_2) -> Any {

    override fun invoke(cacheScope: u1.c_2): Any {
        // convert local dp units -> px
        val pxStroke = density.o0(strokeWidth)
        val pxCorner = density.o0(cornerRadius)
        val pxDashOn = density.o0(dashOn)
        val pxDashOff = density.o0(dashOff)

        val stroke = DashedStrokeDrawer(
            pxStroke,
            pxDashOn,
            pxDashOff,
            pxCorner,
            color
        )
        return cacheScope.onDrawBehind(stroke)
    }
}
