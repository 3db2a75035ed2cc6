package app.theme

import h3.j_2

import kotlin.jvm.internal.Lambda

import x1.e0_2
import w1.*
import x1.*
import h3.*

// Draws a triangle pointing up across the given size.
object TrianglePathBuilder : Lambda<Unit>(3),
    (e0_2, w1.f_2, j_2) -> Unit {
    override fun invoke(builder: e0_2, size: w1.f_2, layoutDirection: j_2) {
        val width = w1.f_2.d(size.a)
        val height = w1.f_2.b(size.a)

        // Apex at top centre; width 40, height 30 gives (20,0), (40,30), (0,30).
        builder.i(width / 2, 0f)
        builder.l(width, height)
        builder.l(0f, height)
    }
}
