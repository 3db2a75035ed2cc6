package app.theme

import androidx.compose.material.Shapes

import h1.k0_2
import androidx.compose.runtime.ProvidableCompositionLocal
import h1.*

object OutlineDefaults {
    val outlineStroke: Shapes = Shapes(
        a1.f_2.a(50),
        a1.f_2.b(8),
        a1.f_2.b(0)
    )

    /**
     * ShapeSupplier returns outlineStroke, so this provider starts from this same instance.
     */
    val shapeProvider: ProvidableCompositionLocal<Any?> = k0_2.c(ShapeSupplier)
}
