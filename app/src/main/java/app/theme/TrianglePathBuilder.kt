/*
 * Builds a three-point outline for an upward-pointing shape from the width and height locals read
 * off the size; the layout direction is never read.
 */
package app.theme


import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.graphics.Path
import w1.*

// Draws a triangle pointing up across the given size.
object TrianglePathBuilder : Lambda<Unit>(3),
    (Path, w1.f_2, LayoutDirection) -> Unit {
    override fun invoke(builder: Path, size: w1.f_2, layoutDirection: LayoutDirection) {
        val width = w1.f_2.d(size.a)
        val height = w1.f_2.b(size.a)

        // For width 100 and height 40 the points are (50,0), (100,40) and (0,40).
        builder.moveTo(width / 2, 0f)
        builder.lineTo(width, height)
        builder.lineTo(0f, height)
    }
}
