@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package app.theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import d1.g1_2

import kotlin.jvm.internal.Lambda

import t0.k_2
import t0.n_2

// Places the themed content inside a box that fills the available space.
class ContentWrapper(
    private val contentHost: (BoxScope, Composer, Int) -> Unit,
    private val composedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // If flags and 0xB equal 2 and composer.skipping holds, only composer.skipToGroupEnd() runs.
        if (flags and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        isTraceInProgress()
        val fillModifier = Modifier.fillMaxSize()
        // Keeps only the content bits 0x1C00 of composedFlags and sets 6; 0x0C12 gives 0x0C06.
        val innerFlags =
            (composedFlags and 0x1C00) or 6
        composer.startReplaceableGroup(733328855)
        val boxMeasurePolicy = k_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val contentDensity = composer.consume(LocalDensity)
        val contentLayoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)

        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(fillModifier)
        val innerFlagsShifted =
            innerFlags shl 3 and 0x70
        // innerFlagsShifted is always 0x30, and 0x30 shl 9 has no 0x1C00 bits, so composerFlags is
        // always 6.
        val composerFlags =
            (innerFlagsShifted shl 9) and 0x1C00 or 6

        if (composer.applier !is Applier<*>) {
            g1_2.Y()
            throw NullPointerException()
        }

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        composer.disableReusing()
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
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        // With composerFlags at 6 this is always 0, so contentHost always runs.
        val boxFlags =
            composerFlags shr 9 and 14 and 11
        if (boxFlags == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentHost.invoke(
                n_2.a,
                composer,
                6 or (innerFlags shr 6 and 0x70)
            )
        }

        androidx.activity.q_2.f(composer)
    }
}
