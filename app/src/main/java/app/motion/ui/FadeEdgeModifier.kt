package app.motion.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.activity.result.d_2
import app.theme.ReviveColors
import d1.g1_2
import p0.e_2
import androidx.compose.ui.graphics.Brush
import x1.t_2
import x1.*
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class FadeEdgeModifier(private val fadeWidth: Float) :
        Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {
        d_2.g(flags, modifier, "\$this\$composed", composer, 1810811472)
        isTraceInProgress()
        // Gradient brushes are created once and remembered in the composition
        composer.startReplaceableGroup(-492369756)
        var startSlot = composer.rememberedValue()
        // An empty slot means this is the first composition. Later passes reuse the stored brush.
        if (startSlot == Composer.Empty) {
            startSlot = Brush.horizontalGradient(
                    listOf(t_2(ReviveColors.FadeStart), t_2(g1_2.d(4278190080L)), t_2(g1_2.d(4278190080L)))
            )
            composer.updateRememberedValue(startSlot)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only ever stores a Brush.
        val startBrush = startSlot as Brush
        composer.startReplaceableGroup(-492369756)
        var endSlot = composer.rememberedValue()
        if (endSlot == Composer.Empty) {
            endSlot = Brush.horizontalGradient(
                    listOf(t_2(g1_2.d(4278190080L)), t_2(g1_2.d(4278190080L)), t_2(t_2.g))
            )
            composer.updateRememberedValue(endSlot)
        }
        composer.endReplaceableGroup()
        val endBrush = endSlot as Brush
        val animatedWidth = e_2.a(fadeWidth, null, composer, 0, 14)
        composer.startReplaceableGroup(1618982084)
        // The non-short-circuit or makes sure every composer.changed call runs and records its input.
        val invalid = composer.changed(animatedWidth) or
                        composer.changed(startBrush) or
                        composer.changed(endBrush)
        var drawEdge = composer.rememberedValue()
        // The drawer is rebuilt only when a tracked input changed or no drawer has been stored
        // yet.
        if (invalid || drawEdge == Composer.Empty) {
            drawEdge = FadeEdgeDrawer(animatedWidth, startBrush, endBrush)
            composer.updateRememberedValue(drawEdge)
        }
        composer.endReplaceableGroup()
        val result = modifier.drawWithContent(drawEdge as Function1<ContentDrawScope, Unit>)
        // This extra endReplaceableGroup() balances the group begun before the first startReplaceableGroup() call.
        composer.endReplaceableGroup()
        return result
    }
}
