package app.tooltip

import androidx.compose.runtime.MutableState

import l2.o_2
import h1.*
import l2.*

class AttachedShowLambda(private val shownState: MutableState<Boolean>, private val onShown: (o_2) -> Unit) : (o_2) -> Unit {
    override fun invoke(coordinates: o_2) {
        // Report only the first time the coordinates become attached
        if (coordinates.o() && !shownState.value) {
            shownState.value = java.lang.Boolean.TRUE
            onShown.invoke(coordinates)
        }
    }
}
