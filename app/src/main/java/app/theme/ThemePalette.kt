package app.theme

import d1.i_2
import androidx.compose.material.Colors

import h1.k0_2
import androidx.compose.runtime.ProvidableCompositionLocal

import x1.t_2
import h1.*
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

    val paletteProvider: ProvidableCompositionLocal<Any?> = k0_2.c(PaletteSupplier)
}
