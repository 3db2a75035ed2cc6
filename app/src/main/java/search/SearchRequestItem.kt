@file:OptIn(InternalComposeApi::class)

package search

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import d1.*
import h3.*
import t0.*
import kotlin.jvm.internal.Lambda
import x1.*

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import d1.g1_2
import d1.n1_2
import d1.q6_2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import t0.j1_2

@Suppress("FunctionName")
fun SearchRequestItem(
    request: String,
    onRequestSelected: Function1<in String, Unit>,
    onRemoveRequestClicked: Function1<in String, Unit>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val composerImpl = composer.startRestartGroup(2111576108)
    // Adds the "changed" bits for the parameters the caller left undecided or defaulted
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.changed(request)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changed(onRequestSelected)) 32 else 16)
    }
    // modifier's field is bits 10-12 (mask 0x1c00). A defaulted modifier writes 0xc00 there.
    val modifierDefaulted = defaults and 8
    var itemModifier: Modifier?
    if (modifierDefaulted != 0) {
        dirty = dirty or 0xc00
        itemModifier = modifier
    } else if (changed and 0x1c00 == 0) {
        itemModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    } else {
        itemModifier = modifier
    }
    // Mask 0x145b keeps bits 0, 1, 3, 4, 6, 10 and 12. With changed 0 and all three changed()
    // calls false, dirty is 2 or 16 or 1024 = 1042.
    if (dirty and 0x145b == 1042 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The default is substituted only after the skip test, so a skipped call keeps
        // itemModifier exactly as passed, even if null.
        if (modifierDefaulted != 0) {
            itemModifier = Modifier
        }
        composerImpl.startReplaceableGroup(511388516)
        // The click handler is remembered and rebuilt only when its inputs change
        val invalid = composerImpl.changed(onRequestSelected) or composerImpl.changed(request)
        var cached: Any? = composerImpl.rememberedValue()
        // The handler is also built on the first run, when rememberedValue() returns the
        // Composer.Empty marker instead of a stored value.
        if (invalid || cached === Composer.Empty) {
            cached = object : Lambda<Any?>(0), Function0<Unit> {
                override fun invoke(): Unit {
                    onRequestSelected.invoke(request)
                    return Unit
                }
            }
            composerImpl.updateRememberedValue(cached)
        }
        composerImpl.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val rowModifier = itemModifier!!.clickable(onClick = cached as Function0<Unit>)
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = j1_2.a(Arrangement.Start, Alignment.Top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(LocalDensity)
        val layoutDirection = composerImpl.consume(LocalLayoutDirection)
        val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(rowModifier)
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
        val baseModifier = Modifier
        val textModifier = rowScope.b(baseModifier, true).padding(16.dp)
        val alignment = Alignment.CenterVertically
        // Only request's field, bits 1-3 of dirty, is carried into this call. Every other bit
        // comes from the constant 0x30d80.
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
                baseModifier.size(48.dp).clip(CircleShape).clickable(
                    onClick = { onRemoveRequestClicked(request) },
                ).wrapContentSize(),
                alignment
            ),
            tint,
            composerImpl,
            3128,
            0
        )
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.endReplaceableGroup()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // After a run that was not skipped, this holds the substituted default rather than the
        // caller's null. defaults still carries bit 8 on restart.
        val finalModifier = itemModifier
        // Re-runs this function when the scope is invalidated
        scope.updateScope { restartComposer, _ ->
            SearchRequestItem(
                request,
                onRequestSelected,
                onRemoveRequestClicked,
                finalModifier,
                restartComposer,
                changed or 1,
                defaults
            )
        }
    }
}
