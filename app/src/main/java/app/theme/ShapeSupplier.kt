package app.theme

import d1.w3_2

import kotlin.jvm.internal.Lambda

object ShapeSupplier : Lambda<w3_2>(0), () -> w3_2 {
    /**
     * Returns the same outlineStroke instance on every call.
     */
    override fun invoke(): w3_2 = OutlineDefaults.outlineStroke
}
