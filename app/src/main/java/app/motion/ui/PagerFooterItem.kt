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

class PagerFooterItem(private val state: BoxWithConstraintsScope) : Function3<f_2, g_2, Int, Unit> {
    override fun invoke(item: f_2, composer: g_2, flags: Int) {
        // Skips recomposition when the inputs are unchanged
        if (flags and 0x51 == 16 && composer.i()) {
            composer.A()
        } else {
            d0_2.a_5
            h_2.m0
            // The footer halves state.maxWidth.value exactly as the header does, so both ends get the same
            // value.
            val padding = r1_2.m(h_2.a_2.c, state.maxWidth.value / 2)
            d_2.e(padding, composer, 0)
        }
    }
}
