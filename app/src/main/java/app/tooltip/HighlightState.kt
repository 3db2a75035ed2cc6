/*
 * Either Idle or a Highlight holding the target's LayoutCoordinates plus tooltip title and message
 * values.
 */
package app.tooltip

import androidx.compose.ui.layout.LayoutCoordinates

sealed interface HighlightState {
    object Idle : HighlightState

    data class Highlight(
        val coordinatesForHighlight: LayoutCoordinates,
        val tooltipTitle: hq.a_2,
        val tooltipMessage: hq.a_2,
    ) : HighlightState
}
