package app.tooltip

import d1.g1_2

import androidx.compose.runtime.MutableState

import l2.o_2

import s1.h_2
import h1.*
import s1.*
import l2.*

/**
 * Wraps onShown in AttachedShowLambda, so it fires once, on the first attached coordinates.
 */
class ShownComposedModifier(private val onShown: (o_2) -> Unit) : (h_2, h1.g_2, Int) -> h_2 {
    override fun invoke(
        modifier: h_2,
        composer: h1.g_2,
        changed: Int
    ): h_2 {
        androidx.activity.result.d_2.g(changed, modifier, "\$this\$composed", composer, 2131938286)
        val attached =
            g1_2.q0(arrayOf<Any>(), null, FalseStateFactory, composer, 6) as MutableState<Boolean>
        composer.r(511388516)
        // The callback is rebuilt when either the flag state or onShown changes.
        val changed1 =
            composer.I(attached) or composer.I(onShown)
        var rememberedValue = composer.s()
        if (changed1 || rememberedValue === h1.g_2.a_2.a) {
            rememberedValue = AttachedShowLambda(
                attached,
                onShown
            )
            composer.m(rememberedValue)
        }
        // Each H() closes one group, and the two must pair with the opens above.
        composer.H()
        val attachLocation: h_2 =
            pg.d_2.D(modifier, rememberedValue as (o_2) -> Unit)
        composer.H()
        return attachLocation
    }
}
