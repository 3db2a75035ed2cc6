/*
 * Builds a three-point outline for a right-pointing shape from the width and height locals read
 * off the size; the layout direction is never read.
 */
package app.theme


import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.graphics.Path
import w1.*

// Draws a triangle pointing right across the given size.
object ChevronPathBuilder : Lambda<Unit>(3),
    (Path, w1.f_2, LayoutDirection) -> Unit {
    override fun invoke(builder: Path, size: w1.f_2, layoutDirection: LayoutDirection) {
        val width = w1.f_2.d(size.a)
        val height = w1.f_2.b(size.a)

        // For width 100 and height 40 the points are (0,0), (100,20) and (0,40).
        builder.moveTo(0f, 0f)
        builder.lineTo(width, height / 2)
        builder.lineTo(0f, height)
    }
}
