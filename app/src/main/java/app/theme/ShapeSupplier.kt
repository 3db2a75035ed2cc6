/*
 * Returns OutlineDefaults.outlineStroke, a Shapes value, as a zero-argument function object.
 */
package app.theme

import androidx.compose.material.Shapes

import kotlin.jvm.internal.Lambda

object ShapeSupplier : Lambda<Shapes>(0), () -> Shapes {
    override fun invoke(): Shapes = OutlineDefaults.outlineStroke
}
