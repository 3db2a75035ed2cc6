/*
 * Builds a highlight overlay with a tooltip. HighlightOverlay composes content and stores its
 * layout's coordinates in remembered state through ShownComposedModifier. For a Highlight whose
 * coordinates pass the o() checks, it calls TooltipPopup with the target's Rect. TooltipPopup
 * emits TooltipScrim then TooltipBody, with a measure block that hands placement to
 * TooltipLayoutPlacer, and TooltipBody draws the bubble, arrow and two texts. Every function packs
 * per-parameter flags into 3-bit slots of dirty and forwards shifted slices of them to its
 * children.
 */
package app.tooltip

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.z0_2

import c4.n_2

import com.applovin.exoplayer2.b.i0_2

import d1.g1_2
import d1.o_2
import d1.q6_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import l2.a0_2
import l2.b0_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.IntOffset
import l2.e0_2

import t0.r1_2
import t0.s_2

import app.theme.AppColors
import app.ui.draw.RememberedModifier

import h1.*
import s1.*
import w1.*
import h3.*
import l2.*
import u1.*
import t0.*
import hq.*

fun TooltipScrim(
    highlightBounds: Rect,
    scrimColor: Long,
    onClick: () -> Unit,
    composer: h1.g_2,
    changed: Int
) {
    val composerImpl = composer.h(475229295)
    // Slots of dirty: highlightBounds 0xe, scrimColor 0x70, onClick 0x380. A slot is filled only
    // when changed left it zero. It gets the upper value (4, 32, 256) when the composerImpl check
    // returns true and the lower one (2, 16, 128) otherwise.
    var dirty = if (changed and 0xe == 0) (if (composerImpl.I(highlightBounds)) 4 else 2) or changed else changed
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.e(scrimColor)) 32 else 16
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or if (composerImpl.I(onClick)) 256 else 128
    }
    // 0x2db keeps bit 0 plus the lowest and highest bit of each slot, and 146 = 2+16+128 needs
    // every slot's lowest bit set with the rest clear. A slot holding 4 fails: 4+16+128 = 148
    // masks to 144, so the body runs. Skipping also needs composerImpl.i() true.
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.A()
    } else {
        val scrimModifier = n_2.n(n_2.K(r1_2.f(s1.h_2.a_2.c), HighlightCutout(highlightBounds)), scrimColor)
        pg.d_2.e(s1.g_2.b(scrimModifier, RememberedModifier(onClick)), composerImpl, 0)
    }
    val scopeUpdate = composerImpl.V()
    if (scopeUpdate != null) {
        // Re-entry reuses the captured arguments with bit 0 of changed set. Bit 0 is in the skip
        // mask, so that call always runs the body.
        scopeUpdate.d = { restartComposer, _ -> TooltipScrim(highlightBounds, scrimColor, onClick, restartComposer, changed or 1) }
    }
}

fun TooltipPopup(
    title: String,
    message: String,
    highlightBounds: Rect,
    scrimColor: Long,
    onDismiss: () -> Unit,
    composer: h1.g_2,
    changed: Int
) {
    var dirty = changed
    val composerImpl = composer.h(1061095547)
    // Slots: title 0xe, message 0x70, highlightBounds 0x380, scrimColor 0x1c00, onDismiss 0xe000,
    // each filled as in TooltipScrim.
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(title)) 4 else 2) or changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.I(message)) 32 else 16
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or if (composerImpl.I(highlightBounds)) 256 else 128
    }
    if (changed and 0x1c00 == 0) {
        dirty = dirty or if (composerImpl.e(scrimColor)) 2048 else 1024
    }
    if (changed and 0xe000 == 0) {
        dirty = dirty or if (composerImpl.I(onDismiss)) 16384 else 8192
    }
    // Same test over five slots: 0xb6db repeats the same bit pattern, and 9362 =
    // 2+16+128+1024+8192.
    if (dirty and 0xb6db == 9362 && composerImpl.i()) {
        composerImpl.A()
    } else {
        val popupModifier = r1_2.f(s1.h_2.a_2.c)
        // First child fills the layout, second child is positioned relative to the highlighted bounds
        val layoutPlacer: b0_2 = object : b0_2 {
            override fun a(measureScope: e0_2, measurables: List<a0_2>, constraints: Long): MeasureResult {
                // Indexes follow emission order, so 0 is TooltipScrim and 1 is TooltipBody only
                // while TooltipScrim is called first below.
                val scrimPlaceable = measurables[0].i0(constraints)
                val tooltipPlaceable = measurables[1].i0(h3.a_2.b(constraints, 0, 0, 0, 0, 10))
                val width = h3.a_2.i(constraints)
                val height = h3.a_2.h(constraints)
                // Worked placement: take highlightBounds top 300 and centre x 200, tooltip d_4 120
                // and c_4 160, and o0(8) giving 16. TooltipLayoutPlacer then gets top 300-120-16 =
                // 164 and left 200-80 = 120. It clamps each to 0 through the scrim's d_4 or c_4
                // minus the tooltip's, with that limit floored at 0.
                val placer = TooltipLayoutPlacer(scrimPlaceable, highlightBounds, tooltipPlaceable, measureScope)
                return measureScope.E(width, height, emptyMap(), placer)
            }
        }
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4)
        val layoutDirection = composerImpl.z(z0_2.k_3)
        val viewConfiguration = composerImpl.z(z0_2.o_3)
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(popupModifier)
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
        g1_2.t0(composerImpl, layoutPlacer, n2.f_2.a_2.e_4)
        g1_2.t0(composerImpl, density, n2.f_2.a_2.d_4)
        g1_2.t0(composerImpl, layoutDirection, n2.f_2.a_2.f)
        cc.g_2.f(0, materializer, m1_2.e(composerImpl, viewConfiguration, n2.f_2.a_2.g, composerImpl), composerImpl, 2058660585)
        // dirty shr 6 moves the highlightBounds, scrimColor and onDismiss slots into slots 0-2.
        // That matches TooltipScrim's parameter order.
        val shifted = dirty shr 6
        // The masks leave bit 0 clear, so TooltipScrim's skip test depends only on the three moved
        // slots.
        TooltipScrim(highlightBounds, scrimColor, onDismiss, composerImpl, shifted and 0xe or (shifted and 0x70) or (shifted and 0x380))
        // Title and message slots pass unchanged, and defaults 4 makes TooltipBody replace the
        // null modifier with its default.
        TooltipBody(title, message, null, composerImpl, dirty and 0xe or (dirty and 0x70), 4)
        composerImpl.S(false)
        composerImpl.S(true)
        composerImpl.S(false)
    }
    val scopeUpdate = composerImpl.V()
    if (scopeUpdate != null) {
        scopeUpdate.d = { restartComposer, _ -> TooltipPopup(title, message, highlightBounds, scrimColor, onDismiss, restartComposer, changed or 1) }
    }
}

fun TooltipBody(
    title: String,
    message: String,
    modifier: s1.h_2?,
    composer: h1.g_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composerImpl = composer.h(-2057437384)
    // defaults bits 1, 2 and 4 stand for title, message and modifier. A set bit fills that slot
    // with 6 (0x30 or 0x180 when shifted) without comparing. Only the modifier bit also
    // substitutes a value, inside the body.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(title)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.I(message)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or if (composerImpl.I(modifier)) 256 else 128
    }
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.A()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = s1.h_2.a_2.c
        }
        val bounce = c2.b_2.f(c2.b_2.s(composerImpl), 0.0f, 1.0f, pg.d_2.u(pg.d_2.Q(600, 0, null, 6), 2, 4), composerImpl, 4536)
        val horizontalAlignment = s1.a_2.a_3.n
        composerImpl.r(1157296644)
        val bounceChanged = composerImpl.I(bounce)
        var offsetBlock = composerImpl.c0()
        // The lambda reads bounce's value on each call instead of capturing a number, so one
        // remembered lambda follows every new value. It is rebuilt only when
        // composerImpl.I(bounce) is true or c0() returns h1.g_2.a_2.a. At density 2 and value 0.5:
        // 16 px distance, offset (0, -8).
        if (bounceChanged || offsetBlock === h1.g_2.a_2.a) {
            // Moves the bubble up by up to 8dp following the animated progress
            offsetBlock = { density: Density ->
                val distance = with(density) { 8.dp.toPx() }
                val progress = ((bounce as State<*>).value as Number).toFloat()
                IntOffset(0, -(progress * distance).toInt())
            }
            composerImpl.G0(offsetBlock)
        }
        composerImpl.S(false)
        // The !! holds after defaults bit 4 has replaced null. AppColors.TooltipBackground goes
        // both to n_2.m with a 24dp RoundedCornerShape and, through TooltipArrowDrawer, to
        // TooltipArrowFill, so the bubble and arrow share one color.
        val columnModifier = en.h_2.b1(
            n_2.m(n_2.h0(resolvedModifier!!, offsetBlock as (Density) -> IntOffset), AppColors.TooltipBackground, RoundedCornerShape(24.dp))
                .drawWithCache { TooltipArrowDrawer(this) as DrawResult },
            12,
            9
        )
        composerImpl.r(-483455358)
        val measurePolicy = s_2.a(t0.e_2.c, horizontalAlignment, composerImpl)
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4)
        val layoutDirection = composerImpl.z(z0_2.k_3)
        val viewConfiguration = composerImpl.z(z0_2.o_3)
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
        i0_2.e(0, materializer, m1_2.e(composerImpl, viewConfiguration, n2.f_2.a_2.g, composerImpl), composerImpl, 2058660585, -1163856341)
        q6_2.c(title, null, AppColors.TooltipTitle, androidx.lifecycle.h_2.y(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, dirty and 0xe or 0x30c00, 0, 65490)
        pg.d_2.e(r1_2.h(s1.h_2.a_2.c, 4), composerImpl, 6)
        // dirty shr 3 moves the message slot into slot 0, where the title call above got title's
        // slot. This text is also centre-aligned.
        q6_2.c(message, null, AppColors.TooltipMessage, androidx.lifecycle.h_2.y(16), null, FontWeight.Normal, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, null, null, composerImpl, dirty shr 3 and 0xe or 0x30c00, 0, 64978)
        o_2.d(composerImpl, false, false, true, false)
        composerImpl.S(false)
    }
    val scopeUpdate = composerImpl.V()
    if (scopeUpdate != null) {
        val finalModifier = resolvedModifier
        // Restart captures the resolved modifier and the original defaults. If the skip path kept
        // a null modifier, bit 4 still resolves it on re-entry, where bit 0 forces the body to
        // run.
        scopeUpdate.d = { restartComposer, _ -> TooltipBody(title, message, finalModifier, restartComposer, changed or 1, defaults) }
    }
}

fun HighlightOverlay(
    layoutState: HighlightState,
    modifier: s1.h_2?,
    scrimColor: Long,
    onDismiss: () -> Unit,
    content: (t0.m_2, h1.g_2, Int) -> Unit,
    composer: h1.g_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    var resolvedColor = scrimColor
    val composerImpl = composer.h(1538592212)
    // Slots: layoutState 0xe, modifier 0x70, scrimColor 0x380, onDismiss 0x1c00, content 0xe000,
    // matched in order by defaults bits 1, 2, 4, 8, 0x10. Only bits 2 and 4 also substitute
    // values, inside the body.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(layoutState)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composerImpl.I(modifier)) 32 else 16
    }
    if (changed and 0x380 == 0) {
        // The color is compared only when defaults bit 4 is clear. Otherwise the slot reads 128,
        // because the passed value is replaced by AppColors.Scrim.
        dirty = dirty or if (defaults and 4 == 0 && composerImpl.e(scrimColor)) 256 else 128
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or if (composerImpl.I(onDismiss)) 2048 else 1024
    }
    if (defaults and 0x10 != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0xe000 == 0) {
        dirty = dirty or if (composerImpl.I(content)) 16384 else 8192
    }
    if (dirty and 0xb6db == 9362 && composerImpl.i()) {
        composerImpl.A()
    } else {
        composerImpl.u0()
        // On re-entry (bit 0 set) with composerImpl.Z() false, defaults are not resolved again.
        // The restart lambda already passes finalModifier and finalColor, and a defaulted color
        // slot is still cleared.
        if (changed and 1 != 0 && !composerImpl.Z()) {
            composerImpl.A()
            if (defaults and 4 != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = s1.h_2.a_2.c
            }
            // Clearing 0x380 drops the 128 set earlier, so after the shl 3 below TooltipPopup
            // finds that slot zero and compares the color itself.
            if (defaults and 4 != 0) {
                resolvedColor = AppColors.Scrim
                dirty = dirty and 0x380.inv()
            }
        }
        composerImpl.T()
        composerImpl.r(-492369756)
        // Created once from pg.d_2.A(null) and then reused. While its value is null, the popup
        // branch below is skipped.
        var stateHolder = composerImpl.c0()
        val empty = h1.g_2.a_2.a
        if (stateHolder === empty) {
            stateHolder = pg.d_2.A(null)
            composerImpl.G0(stateHolder)
        }
        composerImpl.S(false)
        val coordinatesState = stateHolder as MutableState<l2.o_2?>
        composerImpl.r(1157296644)
        val stateChanged = composerImpl.I(coordinatesState)
        var rememberedCallback = composerImpl.c0()
        // The callback only writes the coordinates it gets into coordinatesState, which this
        // function reads below. It is rebuilt when composerImpl.I(coordinatesState) is true or
        // c0() returns empty.
        if (stateChanged || rememberedCallback === empty) {
            rememberedCallback = { coordinates: l2.o_2 -> coordinatesState.value = coordinates }
            composerImpl.G0(rememberedCallback)
        }
        composerImpl.S(false)
        val onCoordinatesChanged = rememberedCallback as (l2.o_2) -> Unit
        // ShownComposedModifier wraps the callback in AttachedShowLambda and registers it with
        // onGloballyPositioned on this layout's modifier.
        val boxModifier = s1.g_2.b(resolvedModifier!!, ShownComposedModifier(onCoordinatesChanged))
        composerImpl.r(733328855)
        val measurePolicy = t0.k_2.c(s1.a_2.a_3.a, false, composerImpl)
        composerImpl.r(-1323940314)
        val density = composerImpl.z(z0_2.e_4)
        val layoutDirection = composerImpl.z(z0_2.k_3)
        val viewConfiguration = composerImpl.z(z0_2.o_3)
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(boxModifier)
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
        i0_2.e(0, materializer, m1_2.e(composerImpl, viewConfiguration, n2.f_2.a_2.g, composerImpl), composerImpl, 2058660585, -2137368960)
        // dirty shr 9 moves the content slot (0xe000) into slot 1 (0x70), and slot 0 gets the
        // fixed value 6.
        content.invoke(t0.n_2.a, composerImpl, dirty shr 9 and 0x70 or 6)
        val overlayCoordinates = coordinatesState.value
        // Show the tooltip only once both the overlay and the highlighted element are attached
        if (layoutState is HighlightState.Highlight && overlayCoordinates != null && overlayCoordinates.o()) {
            if (layoutState.coordinatesForHighlight.o()) {
                val title = layoutState.tooltipTitle.b(composerImpl)
                val message = layoutState.tooltipMessage.b(composerImpl)
                val highlightBounds = overlayCoordinates.w(layoutState.coordinatesForHighlight, true)
                // shl 3 moves scrimColor's slot to 0x1c00 and onDismiss's to 0xe000, which are
                // TooltipPopup's slots for them. The masks send the title, message and bounds
                // slots as 0.
                val shifted = dirty shl 3
                TooltipPopup(title, message, highlightBounds, resolvedColor, onDismiss, composerImpl, shifted and 0x1c00 or (shifted and 0xe000))
            }
        }
        o_2.d(composerImpl, false, false, true, false)
        composerImpl.S(false)
    }
    val scopeUpdate = composerImpl.V()
    if (scopeUpdate != null) {
        val finalModifier = resolvedModifier
        val finalColor = resolvedColor
        // Restart passes the resolved modifier and color with the original defaults, and bit 0 in
        // changed routes the re-entry through the Z() check above.
        scopeUpdate.d = { restartComposer, _ -> HighlightOverlay(layoutState, finalModifier, finalColor, onDismiss, content, restartComposer, changed or 1, defaults) }
    }
}
