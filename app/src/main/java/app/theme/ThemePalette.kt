/*
 * Builds the palette once from AppColors and t_2 values; ThemedContainer falls back to it and
 * provides the chosen palette through paletteProvider.
 */
package app.theme

import d1.i_2
import androidx.compose.material.Colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import x1.t_2
import x1.*

object ThemePalette {
    /**
     * onPrimary is passed in three slots, so changing it changes all three.
     */
    val palette: Colors = i_2.c(
        AppColors.primary,
        AppColors.onPrimary,
        AppColors.primaryContainer,
        AppColors.onPrimaryContainer,
        AppColors.onPrimary,
        AppColors.onPrimary,
        t_2.e,
        t_2.d,
        t_2.d,
        t_2.d,
        2304
    )

    // Being static, providing a different palette recomposes all content under the provider, not
    // just the places that read it.
    val paletteProvider: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(PaletteSupplier)
}
