package app.theme

import d1.h_2

import kotlin.jvm.internal.Lambda

object PaletteSupplier : Lambda<h_2>(0), () -> h_2 {
    /**
     * Hands back the same palette instance on every call, never a new one.
     */
    override fun invoke(): h_2 = ThemePalette.palette
}
