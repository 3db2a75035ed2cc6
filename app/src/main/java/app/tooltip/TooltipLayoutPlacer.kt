package app.tooltip

import androidx.compose.ui.geometry.Rect
import l2.e0_2
import l2.o0_2
import l2.*

/**
 * Places the scrim at the origin and the tooltip from highlightBounds.
 */
class TooltipLayoutPlacer(private val scrimPlaceable: o0_2, private val highlightBounds: Rect, private val tooltipPlaceable: o0_2, private val layoutScope: e0_2) : (o0_2.a_2) -> Unit {
    override fun invoke(context: o0_2.a_2) {
        o0_2.a_2.c(scrimPlaceable, 0, 0, 0.0f)
        // The tooltip sits 8dp above the highlighted bounds, centred on them horizontally, and is kept
        // inside the scrim's bounds near an edge
        val tooltipTop = ((highlightBounds.top - tooltipPlaceable.d_4) - layoutScope.o0(8))
            .coerceIn(0f, (scrimPlaceable.d_4 - tooltipPlaceable.d_4).coerceAtLeast(0).toFloat())
        val tooltipLeft = (highlightBounds.center.x - (tooltipPlaceable.c_4 / 2.0f))
            .coerceIn(0f, (scrimPlaceable.c_4 - tooltipPlaceable.c_4).coerceAtLeast(0).toFloat())
        o0_2.a_2.c(tooltipPlaceable, tooltipLeft.toInt(), tooltipTop.toInt(), 0.0f)
    }
}
