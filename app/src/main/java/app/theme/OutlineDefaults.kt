package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

import h1.k0_2
import androidx.compose.runtime.ProvidableCompositionLocal
import h1.*

object OutlineDefaults {
    val outlineStroke: Shapes = Shapes(
        RoundedCornerShape(50),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(0.dp)
    )

    /**
     * ShapeSupplier returns outlineStroke, so this provider starts from this same instance.
     */
    val shapeProvider: ProvidableCompositionLocal<Any?> = k0_2.c(ShapeSupplier)
}
