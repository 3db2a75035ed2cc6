/*
 * Adapts a three-argument content function into an (h1.g_2, Int) callback. The callback builds a
 * box around that content. Each call reads a Density, a LayoutDirection and a p2_2 value from the
 * composer and writes them, with a measure policy, through g1_2.t0 and activity.p_2.f. It then
 * runs the materializer and calls the content with the n_2.a scope. The flag word captured at
 * construction is the only source of the content's flag bits.
 */
package app.theme

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.z0_2

import d1.g1_2

import h1.d0_2


import kotlin.jvm.internal.Lambda

import s1.h_2

import t0.k_2
import t0.m_2
import t0.n_2
import t0.r1_2
import h1.*
import s1.*
import h3.*
import t0.*

// Places the themed content inside a box that fills the available space.
class ContentWrapper(
    private val contentHost: (m_2, h1.g_2, Int) -> Unit,
    private val composedFlags: Int
) : Lambda<Unit>(2), (h1.g_2, Int) -> Unit {
    override fun invoke(composer: h1.g_2, flags: Int) {
        if (flags and 0xB == 2 && composer.i()) {
            composer.A()
            return
        }

        d0_2.a_5
        val fillModifier = r1_2.f(h_2.a_2.c)
        // This keeps only the 0x1C00 slot of the captured flags and sets 6 in the lowest slot, so
        // 0xC36 becomes 0xC06.
        val innerFlags =
            (composedFlags and 0x1C00) or 6
        composer.r(733328855)
        val boxMeasurePolicy = k_2.c(s1.a_2.a_3.a, false, composer)
        composer.r(-1323940314)
        val contentDensity = composer.z(z0_2.e_4) as Density
        val contentLayoutDirection = composer.z(z0_2.k_3) as LayoutDirection
        val viewConfiguration = composer.z(z0_2.o_3) as p2_2

        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(fillModifier)
        val innerFlagsShifted =
            innerFlags shl 3 and 0x70
        // innerFlagsShifted fits in 0x70, so shifting it by 9 moves it to bits 13 to 15. The
        // 0x1C00 mask clears those bits, which leaves 6.
        val composerFlags =
            (innerFlagsShifted shl 9) and 0x1C00 or 6

        if (composer.j() !is h1.d_2) {
            g1_2.Y()
            throw NullPointerException()
        }

        composer.w()
        if (composer.f()) {
            composer.D(nodeFactory)
        } else {
            composer.l()
        }

        composer.y()
        g1_2.t0(composer, boxMeasurePolicy, n2.f_2.a_2.e_4)
        g1_2.t0(composer, contentDensity, n2.f_2.a_2.d_4)
        g1_2.t0(composer, contentLayoutDirection, n2.f_2.a_2.f)
        val updaterComposer = androidx.activity.p_2.f(
            composer, viewConfiguration, n2.f_2.a_2.g, composer
        )

        materializer.invoke(
            updaterComposer,
            composer,
            (composerFlags shr 3) and 0x70
        )
        composer.r(2058660585)
        composer.r(-2137368960)
        val boxFlags =
            composerFlags shr 9 and 14 and 11
        if (boxFlags == 2 && composer.i()) {
            composer.A()
        } else {
            // This moves the content bits from 0x1C00 down to 0x70. With 0xC06, shr 6 and 0x70
            // gives 0x30, so the content receives 0x36.
            contentHost.invoke(
                n_2.a,
                composer,
                6 or (innerFlags shr 6 and 0x70)
            )
        }

        androidx.activity.q_2.f(composer)
    }
}
