package app.tooltip

import l2.e0_2
import l2.o0_2

/**
 * Places the scrim at the origin and the tooltip from highlightBounds.
 */
class TooltipLayoutPlacer(private val arrowPlaceable: o0_2, private val highlightBounds: w1.d_2, private val tooltipPlaceable: o0_2, private val layoutScope: e0_2) : (o0_2.a_2) -> Unit {
    override fun invoke(context: o0_2.a_2) {
        o0_2.a_2.c(arrowPlaceable, 0, 0, 0.0f)
        // The tooltip sits 8dp above the highlighted bounds, centred on them horizontally
        val tooltipTop = (highlightBounds.b - tooltipPlaceable.d_4) - layoutScope.o0(8)
        val tooltipLeft = w1.c_2.d(highlightBounds.a()) - (tooltipPlaceable.c_4 / 2.0f)
        o0_2.a_2.c(tooltipPlaceable, tooltipLeft.toInt(), tooltipTop.toInt(), 0.0f)
    }
}
