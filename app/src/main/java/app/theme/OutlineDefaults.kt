/*
 * Supplies the default Shapes and a static composition local seeded with them; ThemedContainer
 * uses outlineStroke when its shape argument is defaulted.
 */
package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object OutlineDefaults {
    /**
     * Positional order is small, medium, large: pill-shaped at 50 percent, 8 dp corners, then
     * square.
     */
    val outlineStroke: Shapes = Shapes(
        RoundedCornerShape(50),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(0.dp)
    )

    /**
     * ShapeSupplier returns outlineStroke, so this provider starts from this same instance.
     */
    val shapeProvider: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(ShapeSupplier)
}
