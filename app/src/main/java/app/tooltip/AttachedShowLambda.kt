/*
 * Calls onShown with the coordinates when they are attached and shownState is still false, then
 * sets shownState true; nothing here resets it, so later calls do nothing.
 */
package app.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class AttachedShowLambda(private val shownState: MutableState<Boolean>, private val onShown: (LayoutCoordinates) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Report only the first time the coordinates become attached
        if (coordinates.isAttached && !shownState.value) {
            // The flag is set before onShown runs, so a call made again from inside onShown is
            // ignored.
            shownState.value = java.lang.Boolean.TRUE
            onShown.invoke(coordinates)
        }
    }
}
