package app.tooltip

import l2.o_2
import l2.*

/**
 * Idle shows nothing. Highlight shows the tooltip once both coordinates are attached.
 */
sealed interface HighlightState {
    object Idle : HighlightState

    data class Highlight(
        val coordinatesForHighlight: o_2,
        val tooltipTitle: hq.a_2,
        val tooltipMessage: hq.a_2,
    ) : HighlightState
}
