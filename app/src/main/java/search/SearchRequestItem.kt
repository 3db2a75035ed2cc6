/*
 * Draws one stored search request as a clickable row: the request text in bold at size 16,
 * followed by a close icon. Tapping the row calls onRequestSelected with the request, through a
 * handler remembered against request and onRequestSelected. Tapping the icon calls
 * onRemoveRequestClicked with the request. Change bits are gathered per parameter, with defaulted
 * ones counted as unchanged, and the body is skipped when nothing counts as changed. A restart
 * lambda reruns the function with the same arguments and defaults.
 */
package search

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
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
import d1.n1_2
import d1.q6_2

import androidx.compose.runtime.ScopeUpdateScope

import t0.j1_2
import t0.r1_2

@Suppress("FunctionName")
fun SearchRequestItem(
    request: String,
    onRequestSelected: Function1<in String, Unit>,
    onRemoveRequestClicked: Function1<in String, Unit>,
    modifier: s1.h_2?,
    composer: h1.g_2,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val composerImpl = composer.h(2111576108)
    // Adds the "changed" bits for the parameters the caller left undecided or defaulted
    if (defaults and 1 != 0) {
        // Bit 0 of defaults marks request as defaulted. The value 6 sets bits 1 and 2, and the
        // mask below keeps only bit 1, so a defaulted request counts as unchanged.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(request)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        // 0x30 sets bits 4 and 5, and the mask keeps only bit 4 (16), the unchanged value for
        // onRequestSelected.
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.I(onRequestSelected)) 32 else 16)
    }
    // Bit 3 of defaults (value 8) marks the modifier as defaulted; the modifier's flags live in
    // bits 10-12 of dirty.
    val modifierDefaulted = defaults and 8
    var itemModifier: s1.h_2?
    if (modifierDefaulted != 0) {
        // 0xc00 sets bits 10 and 11, and the mask keeps only 1024, the unchanged value for the
        // modifier.
        dirty = dirty or 0xc00
        itemModifier = modifier
    } else if (changed and 0x1c00 == 0) {
        itemModifier = modifier
        dirty = dirty or (if (composerImpl.I(modifier)) 2048 else 1024)
    } else {
        itemModifier = modifier
    }
    if (dirty and 0x145b == 1042 && composerImpl.i()) {
        composerImpl.A()
    } else {
        if (modifierDefaulted != 0) {
            // The default is filled in only on the branch that runs the body. When the body is
            // skipped, itemModifier keeps the caller's value, which may be null.
            itemModifier = s1.h_2.a_2.c
        }
        composerImpl.r(511388516)
        // The click handler is remembered and rebuilt only when its inputs change
        val invalid = composerImpl.I(onRequestSelected) or composerImpl.I(request)
        var cached: Any? = composerImpl.c0()
        // The lambda is rebuilt when either check reports a change or when cached equals
        // h1.g_2.a_2.a. Otherwise the stored lambda is reused, and it still captures the earlier
        // request.
        if (invalid || cached === h1.g_2.a_2.a) {
            cached = object : Lambda<Any?>(0), Function0<Unit> {
                override fun invoke(): Unit {
                    onRequestSelected.invoke(request)
                    return Unit
                }
            }
            composerImpl.G0(cached)
        }
        composerImpl.S(false)
        @Suppress("UNCHECKED_CAST")
        val rowModifier = q0.s_2.d(itemModifier, cached as Function0<Unit>, 7)
        composerImpl.r(693286680)
        val measurePolicy = j1_2.a(t0.e_2.a, s1.a_2.a_3.j, composerImpl)
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4) as Density
        val layoutDirection = composerImpl.z(z0_2.k_3) as LayoutDirection
        val viewConfiguration = composerImpl.z(z0_2.o_3) as p2_2
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(rowModifier)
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
            -678309503
        )
        val rowScope = t0.m1_2.a
        val textColor = x1.t_2.d
        val fontSize = androidx.lifecycle.h_2.y(16)
        val fontWeight = FontWeight.Bold
        val baseModifier = s1.h_2.a_2.c
        // The text's modifier starts from baseModifier, not itemModifier, which the row has
        // already consumed.
        val textModifier = en.h_2.a1(rowScope.b(baseModifier, true), 16f)
        val alignment = s1.a_2.a_3.k
        // Only bits 1-3 of dirty, which belong to request, are forwarded to q6_2.c, merged with
        // 0x30d80. For example, a dirty of 1042 forwards 2.
        q6_2.c(
            request,
            rowScope.a(textModifier, alignment),
            textColor,
            fontSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            null,
            composerImpl,
            dirty and 0xe or 0x30d80,
            0,
            65488
        )
        val painter = c1.g_2.q(revive.app.R.drawable.ic_close, composerImpl)
        val tint = x1.t_2.h
        // The icon gets its own click handler, removing this request, on a 48f modifier, separate
        // from the row's remembered handler.
        n1_2.a(
            painter,
            "Close",
            rowScope.a(
                r1_2.o(
                    q0.s_2.d(
                        c4.n_2.K(r1_2.j(baseModifier, 48f), CircleShape),
                        { onRemoveRequestClicked(request) },
                        7
                    ),
                    null,
                    3
                ),
                alignment
            ),
            tint,
            composerImpl,
            3128,
            0
        )
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.S(false)
    }
    val scope: ScopeUpdateScope? = composerImpl.V()
    if (scope != null) {
        // finalModifier holds itemModifier as it stands here, either the filled-in default or the
        // caller's value. Because defaults is passed again unchanged, the rerun still sees bit 3
        // and fills the default in again.
        val finalModifier = itemModifier
        // Re-runs this function when the scope is invalidated
        scope.d = object : Lambda<Any?>(2), Function2<Any?, Any?, Unit> {
            override fun invoke(p1: Any?, p2: Any?): Unit {
                val restartComposer = p1 as h1.g_2
                // changed or 1 sets bit 0, which 0x145b keeps, so the rerun never skips; for
                // example, 1042 becomes 1043.
                SearchRequestItem(
                    request,
                    onRequestSelected,
                    onRemoveRequestClicked,
                    finalModifier,
                    restartComposer,
                    changed or 1,
                    defaults
                )
                return Unit
            }
        }
    }
}
