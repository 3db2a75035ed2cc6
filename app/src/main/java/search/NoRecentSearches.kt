@file:OptIn(InternalComposeApi::class)

package search

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import d1.*
import h3.*
import x1.*

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import d1.g1_2
import d1.q6_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
fun NoRecentSearches(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(211057797)
    // Adds the "changed" bits for the modifier when the caller left them undecided
    val dirty = if (changed and 0xe == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb keeps bits 0, 1 and 3. Changed 0 with changed(modifier) false gives 2, the one value
    // that allows composerImpl.skipToGroupEnd().
    if (dirty and 0xb == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val columnModifier = modifier.wrapContentHeight().fillMaxWidth()
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = t0.s_2.a(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(LocalDensity)
        val layoutDirection = composerImpl.consume(LocalLayoutDirection)
        val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(columnModifier)
        // When composerImpl.applier is not an Applier, g1_2.Y() runs and a NullPointerException is
        // thrown, and nothing below executes.
        if (composerImpl.applier !is Applier<*>) {
            g1_2.Y()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.disableReusing()
        // Measure policy, density and layout direction are written in this order, all before the
        // materializer call.
        g1_2.t0(composerImpl, measurePolicy, n2.f_2.a_2.e_4)
        g1_2.t0(composerImpl, density, n2.f_2.a_2.d_4)
        g1_2.t0(composerImpl, layoutDirection, n2.f_2.a_2.f)
        com.applovin.exoplayer2.b.i0_2.e(
            0,
            materializer,
            m1_2.e(composerImpl, viewConfiguration, n2.f_2.a_2.g, composerImpl),
            composerImpl,
            2058660585,
            -1163856341
        )
        val painter = c1.g_2.q(revive.app.R.drawable.ic_no_recent_searches, composerImpl)
        val baseModifier = Modifier
        val alignment = Alignment.CenterHorizontally
        q0.m1_2.a(
            painter,
            "No recent searches icon",
            t0.a0_2(alignment),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        )
        val text = g1_2.w0(revive.app.R.string.no_recent_searches, composerImpl)
        // Of the four values, only the second, 16f, is non-zero, so the label's offset from the
        // icon comes from that one number.
        val paddedModifier = baseModifier.padding(top = 16.dp).fillMaxWidth()
        val textModifier = paddedModifier.then(t0.a0_2(alignment))
        val fontSize = androidx.lifecycle.h_2.y(16)
        val fontWeight = FontWeight.Bold
        q6_2.c(
            text,
            textModifier,
            x1.t_2.d,
            fontSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            null,
            null,
            composerImpl,
            200064,
            0,
            64976
        )
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.endReplaceableGroup()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // Re-runs this function when the scope is invalidated
        scope.updateScope { restartComposer, _ ->
            // Setting bit 0 means the restarted call can never match the value 2 in the skip
            // test, so it always rebuilds.
            NoRecentSearches(modifier, restartComposer, changed or 1)
        }
    }
}
