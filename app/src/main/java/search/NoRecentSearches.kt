/*
 * Draws the empty state for recent searches: a column holding an icon and, below it, a bold,
 * center-aligned message, with both children aligned by the same s1.a_2.a_3.n value. The column
 * node is built by hand in a fixed order: groups are opened, the layout values are read, the node
 * is created or reused, the values are pushed, the children are emitted, and the groups are
 * closed. The body is skipped when the modifier counts as unchanged and composerImpl.i() is true.
 * A restart lambda is then registered so the function can run again with the same modifier.
 */
package search

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import d1.*
import h1.*
import h3.*
import s1.*
import t0.*
import kotlin.jvm.internal.Lambda
import x1.*

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.z0_2

import d1.g1_2
import d1.q6_2

import androidx.compose.runtime.ScopeUpdateScope

import t0.r1_2

@Suppress("FunctionName")
fun NoRecentSearches(modifier: s1.h_2, composer: h1.g_2, changed: Int) {
    val composerImpl = composer.h(211057797)
    // Adds the "changed" bits for the modifier when the caller left them undecided
    val dirty = if (changed and 0xe == 0) {
        (if (composerImpl.I(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb keeps bits 0, 1 and 3, and skipping needs exactly 2. For example, changed 0 with a
    // false I(modifier) gives 2, so it can skip. A true check gives 4, and a restart adds bit 0 to
    // give 3, so both of those recompose.
    if (dirty and 0xb == 2 && composerImpl.i()) {
        composerImpl.A()
    } else {
        // The caller's modifier comes first in the chain, with r1_2.n and then r1_2.g applied on
        // top of it. The caller's modifier affects only the column, not the children.
        val columnModifier = r1_2.g(r1_2.n(modifier, null, 3))
        composerImpl.r(-483455358)
        val measurePolicy = t0.s_2.a(t0.e_2.c, s1.a_2.a_3.m, composerImpl)
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4) as Density
        val layoutDirection = composerImpl.z(z0_2.k_3) as LayoutDirection
        val viewConfiguration = composerImpl.z(z0_2.o_3) as p2_2
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(columnModifier)
        // The node steps below run only after this check passes. If composerImpl.a is not an
        // h1.d_2, g1_2.Y() is called and a NullPointerException is thrown.
        if (composerImpl.a !is h1.d_2) {
            g1_2.Y()
            throw NullPointerException()
        }
        composerImpl.w()
        if (composerImpl.L) {
            composerImpl.D(nodeFactory)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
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
        // The icon and the text both wrap the same alignment value in t0.a0_2, so they line up
        // along one axis inside the column.
        val painter = c1.g_2.q(revive.app.R.drawable.ic_no_recent_searches, composerImpl)
        val baseModifier = s1.h_2.a_2.c
        val alignment = s1.a_2.a_3.n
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
        // The text's modifier starts from the bare base modifier rather than the caller's, and
        // gets its padding from en.h_2.e1 with 16f in the second float slot.
        val paddedModifier = r1_2.g(en.h_2.e1(baseModifier, 0.0f, 16f, 0.0f, 0.0f, 13))
        val textModifier = paddedModifier.b0(t0.a0_2(alignment))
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
        // These closing calls must stay in step with the group and node starts above. Adding or
        // removing a start without its matching close would unbalance the composition structure.
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.S(false)
    }
    val scope: ScopeUpdateScope? = composerImpl.V()
    if (scope != null) {
        // Re-runs this function when the scope is invalidated
        scope.d = object : Lambda<Any?>(2), Function2<Any?, Any?, Unit> {
            override fun invoke(p1: Any?, p2: Any?): Unit {
                val restartComposer = p1 as h1.g_2
                // changed or 1 sets bit 0, which the 0xb mask keeps, so the restarted call never
                // takes the skip branch.
                NoRecentSearches(modifier, restartComposer, changed or 1)
                return Unit
            }
        }
    }
}
