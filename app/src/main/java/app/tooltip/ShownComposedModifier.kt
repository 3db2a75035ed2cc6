/*
 * Serves as a modifier body taking (Modifier, Composer, Int). It obtains a boolean attached state
 * and keeps one AttachedShowLambda, built from that state and onShown, in the composer's
 * remembered slot. It then returns the receiver with that lambda passed to onGloballyPositioned.
 */
package app.tooltip

import d1.g1_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

class ShownComposedModifier(private val onShown: (LayoutCoordinates) -> Unit) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        androidx.activity.result.d_2.g(changed, modifier, "\$this\$composed", composer, 2131938286)
        val attached =
            g1_2.q0(arrayOf<Any>(), null, FalseStateFactory, composer, 6) as MutableState<Boolean>
        composer.startReplaceableGroup(511388516)
        val changed1 =
            composer.changed(attached) or composer.changed(onShown)
        var rememberedValue = composer.rememberedValue()
        // The lambda is rebuilt only when composer.changed reports a new attached or onShown, or
        // nothing is remembered yet, so later recompositions hand onGloballyPositioned the same
        // object.
        if (changed1 || rememberedValue === Composer.Empty) {
            rememberedValue = AttachedShowLambda(
                attached,
                onShown
            )
            composer.updateRememberedValue(rememberedValue)
        }
        // Each endReplaceableGroup() closes one group, and the two must pair with the opens above.
        composer.endReplaceableGroup()
        val attachLocation: Modifier =
            modifier.onGloballyPositioned(rememberedValue as (LayoutCoordinates) -> Unit)
        composer.endReplaceableGroup()
        return attachLocation
    }
}
