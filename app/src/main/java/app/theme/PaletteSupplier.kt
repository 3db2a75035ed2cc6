/*
 * Returns the shared ThemePalette.palette as a zero-argument function object.
 */
package app.theme

import androidx.compose.material.Colors

import kotlin.jvm.internal.Lambda

object PaletteSupplier : Lambda<Colors>(0), () -> Colors {
    override fun invoke(): Colors = ThemePalette.palette
}
