/*
 * Builds a modifier that draws through a FadeEdgeDrawer. The drawer gets two horizontal gradient
 * brushes and the State that e_2.a returns for fadeWidth. Each brush and the drawer is read from a
 * composer slot with composer.s and is built and stored with composer.m only when that value
 * equals g_2.a_2.a. Each composer.r group is closed by composer.H before the next one opens.
 */
package app.motion.ui

import androidx.compose.ui.draw.drawWithContent
import androidx.activity.result.d_2
import app.theme.ReviveColors
import d1.g1_2
import h1.d0_2
import h1.g_2
import p0.e_2
import s1.h_2
import androidx.compose.ui.graphics.Brush
import x1.t_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import h1.*
import s1.*
import x1.*
import z1.*
import u1.*

class FadeEdgeModifier(private val fadeWidth: Float) :
        Function3<h_2, g_2, Int, h_2> {
    override fun invoke(modifier: h_2, composer: g_2, flags: Int): h_2 {
        d_2.g(flags, modifier, "\$this\$composed", composer, 1810811472)
        d0_2.a_5
        // Gradient brushes are created once and remembered in the composition
        composer.r(-492369756)
        var startSlot = composer.s()
        if (startSlot == g_2.a_2.a) {
            // The start brush runs from ReviveColors.FadeStart into two stops that share one
            // constant. The end brush starts with that constant twice and ends with t_2.g, so the
            // two brushes mirror each other.
            startSlot = Brush.horizontalGradient(
                    c4.n_2.e0(t_2(ReviveColors.FadeStart), t_2(g1_2.d(4278190080L)), t_2(g1_2.d(4278190080L)))
            )
            composer.m(startSlot)
        }
        composer.H()
        // The cast holds because this slot only ever stores a Brush.
        val startBrush = startSlot as Brush
        composer.r(-492369756)
        var endSlot = composer.s()
        if (endSlot == g_2.a_2.a) {
            endSlot = Brush.horizontalGradient(
                    c4.n_2.e0(t_2(g1_2.d(4278190080L)), t_2(g1_2.d(4278190080L)), t_2(t_2.g))
            )
            composer.m(endSlot)
        }
        composer.H()
        val endBrush = endSlot as Brush
        val animatedWidth = e_2.a(fadeWidth, null, composer, 0, 14)
        composer.r(1618982084)
        // Using `or` instead of `||` evaluates all three composer.I calls every time, with no
        // short-circuit.
        val invalid = composer.I(animatedWidth) or
                        composer.I(startBrush) or
                        composer.I(endBrush)
        var drawEdge = composer.s()
        // The drawer is rebuilt if any input is flagged or the slot holds g_2.a_2.a, so a new
        // animated width or new brushes reach drawing.
        if (invalid || drawEdge == g_2.a_2.a) {
            drawEdge = FadeEdgeDrawer(animatedWidth, startBrush, endBrush)
            composer.m(drawEdge)
        }
        composer.H()
        // The cast holds because this slot only stores FadeEdgeDrawer instances, which implement
        // Function1<ContentDrawScope, Unit>.
        val result = modifier.drawWithContent(drawEdge as Function1<ContentDrawScope, Unit>)
        composer.H()
        return result
    }
}
