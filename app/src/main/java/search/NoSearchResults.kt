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
import androidx.compose.material.Typography
import d1.v6_2

import androidx.compose.runtime.ScopeUpdateScope

import t0.r1_2

import app.theme.AppColors

@Suppress("FunctionName")
fun NoSearchResults(modifier: s1.h_2, searchQuery: String, composer: h1.g_2, changed: Int) {
    var dirty = changed
    val composerImpl = composer.h(1049845576)
    // Adds the "changed" bits for the parameters the caller left undecided
    if (changed and 0xe == 0) {
        // modifier's field is bits 1-3 (4 or 2); searchQuery's field is bits 4-6 (32 or 16).
        dirty = (if (composerImpl.I(modifier)) 4 else 2) or changed
    }
    // This test reads changed, not dirty, so the bits just added for modifier cannot stop the
    // query check.
    val dirtyWithQuery = if (changed and 0x70 == 0) {
        dirty or (if (composerImpl.I(searchQuery)) 32 else 16)
    } else {
        dirty
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. With changed 0 and both I() calls false, dirty is 2
    // or 16 = 18, the only value that allows the skip.
    if (dirtyWithQuery and 0x5b == 18 && composerImpl.i()) {
        composerImpl.A()
    } else {
        val columnModifier = r1_2.g(r1_2.n(modifier, null, 3))
        composerImpl.r(-483455358)
        val measurePolicy = t0.s_2.a(t0.e_2.c, s1.a_2.a_3.m, composerImpl)
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4) as Density
        val layoutDirection = composerImpl.z(z0_2.k_3) as LayoutDirection
        val viewConfiguration = composerImpl.z(z0_2.o_3) as p2_2
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(columnModifier)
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
        val painter = c1.g_2.q(revive.app.R.drawable.ic_no_search_results, composerImpl)
        val baseModifier = s1.h_2.a_2.c
        val alignment = s1.a_2.a_3.n
        q0.m1_2.a(
            painter,
            "Search icon",
            t0.a0_2(alignment),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        )
        // searchQuery is the single format argument. It is neither trimmed nor checked for
        // emptiness here.
        val title = g1_2.x0(
            revive.app.R.string.no_search_results_title,
            arrayOf<Any>(searchQuery),
            composerImpl
        )
        // Shared by the title and description paddings, so changing it moves both gaps together.
        val topPadding = 16f
        val paddedTitleModifier = r1_2.g(en.h_2.e1(baseModifier, 0.0f, topPadding, 0.0f, 0.0f, 13))
        val titleModifier = paddedTitleModifier.b0(t0.a0_2(alignment))
        val fontSize = androidx.lifecycle.h_2.y(16)
        val fontWeight = FontWeight.Bold
        q6_2.c(
            title,
            titleModifier,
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
        val description = g1_2.w0(revive.app.R.string.no_search_results_description, composerImpl)
        val paddedDescriptionModifier = r1_2.g(en.h_2.e1(baseModifier, 0.0f, topPadding, 0.0f, 0.0f, 13))
        val descriptionModifier = paddedDescriptionModifier.b0(t0.a0_2(alignment))
        // Unlike the title, the description gets this style and passes no explicit font size or
        // weight.
        val style = (composerImpl.z(v6_2.a_5) as Typography).subtitle1
        q6_2.c(
            description,
            descriptionModifier,
            AppColors.secondaryText,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            null,
            style,
            composerImpl,
            0,
            0,
            32248
        )
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.S(false)
    }
    val scope: ScopeUpdateScope? = composerImpl.V()
    if (scope != null) {
        // Re-runs this function when the scope is invalidated
        scope.d = object : Lambda<Any?>(2), Function2<Any?, Any?, Unit> {
            override fun invoke(p1: Any?, p2: Any?): Unit {
                val restartComposer = p1 as h1.g_2
                // The caller's original changed bits are reused with bit 0 set, so the restarted
                // call cannot match 18 and always rebuilds.
                NoSearchResults(modifier, searchQuery, restartComposer, changed or 1)
                return Unit
            }
        }
    }
}
