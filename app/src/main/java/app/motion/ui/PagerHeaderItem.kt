package app.motion.ui

import h1.d0_2
import h1.*
import h1.g_2
import pg.d_2
import s1.*
import s1.h_2
import t0.*
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import t0.r1_2
import u0.f_2

/**
 * Draws the header item from the pager state. It skips the work when the composer says the inputs
 * have not changed.
 */
class PagerHeaderItem(private val state: BoxWithConstraintsScope) : Function3<f_2, g_2, Int, Unit> {
    override fun invoke(item: f_2, composer: g_2, flags: Int) {
        // Skips recomposition when the inputs are unchanged
        if (flags and 0x51 == 16 && composer.i()) {
            composer.A()
        } else {
            d0_2.a_5
            h_2.m0
            // Half of state.maxWidth.value is passed with h_2.a_2.c to r1_2.m. The footer computes the same
            // value.
            val halfWidth = state.maxWidth.value / 2
            d_2.e(r1_2.m(h_2.a_2.c, halfWidth), composer, 0)
        }
    }
}
