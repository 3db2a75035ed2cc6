/*
 * Acts as the cache-phase lambda for drawWithCache. Each time the cache is built it converts the
 * dp parameters to pixels once, then returns an onDrawBehind result that runs DashedStrokeDrawer
 * on every draw.
 */
package app.ui.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DrawWithCacheBlock(
    val density: Density,
    val strokeWidth: Float,
    val cornerRadius: Float,
    val dashOn: Float,
    val dashOff: Float,
    val color: Long,
) : (CacheDrawScope) -> Any {

    override fun invoke(cacheScope: CacheDrawScope): Any {
        // convert local dp units -> px
        val pxStroke = with(density) { strokeWidth.dp.toPx() }
        val pxCorner = with(density) { cornerRadius.dp.toPx() }
        // With density 2.0, strokeWidth 1 becomes 2 px, cornerRadius 8 becomes 16 px, and dashOn 6
        // / dashOff 4 become 12 / 8 px.
        val pxDashOn = with(density) { dashOn.dp.toPx() }
        val pxDashOff = with(density) { dashOff.dp.toPx() }

        // The arguments follow DashedStrokeDrawer's order (stroke, dashOn, dashOff, corner), which
        // differs from this class's own field order.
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
