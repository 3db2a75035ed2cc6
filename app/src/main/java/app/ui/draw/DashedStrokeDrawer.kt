package app.ui.draw

import android.graphics.DashPathEffect
import c4.n_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toComposePathEffect

/**
 * Render a rounded-rectangle dashed border stroke.
 */
class DashedStrokeDrawer(
    val strokeWidth: Float,
    val dashOn: Float,
    val dashOff: Float,
    val cornerRadius: Float,
    val color: Long,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // On/off lengths in px: [6, 4] draws 6px dashes with 4px gaps. Phase 0 starts on a dash.
        val intervals = floatArrayOf(dashOn, dashOff)
        val pathEffect = DashPathEffect(intervals, 0.0f).toComposePathEffect()

        val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)

        // draw rounded rect
        // The same radius on both axes gives circular corners.
        val corner = n_2.b(cornerRadius, cornerRadius)
        z1.e_2.k(drawScope, color, 0L, 0L, corner, stroke, 230)
    }
}
