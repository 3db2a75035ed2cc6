/*
 * Provides the factory that dashedBorder passes to s1.g_2.b, together with its five border
 * settings. It runs inside composition, reads the current Density, and keeps one
 * DrawWithCacheBlock in the composer's slot between recompositions. That cached block is then
 * wrapped in drawWithCache and joined to the incoming modifier.
 */
package app.ui.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.z0_2
import h1.d0_2
import h1.g_2
import s1.h_2
import x1.t_2
import androidx.compose.ui.unit.Dp
import h1.*
import s1.*
import x1.*
import h3.*
import u1.*

/**
 * Composed modifier that draws a dashed rounded-rectangle border behind the content,
 * re-creating the draw block only when the density or one of the parameters changes.
 */
class DashedBorderModifier(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val dashOn: Float,
    val dashOff: Float,
    val color: Long

) : (h_2, g_2, Int) -> h_2 {
    override fun invoke (
        modifier: h_2,
        composer: g_2,
        flags: Int
    ): h_2 {
        androidx.activity.result.d_2.g(
            flags,
            modifier,
            "\$this\$composed",
            composer,
            -1785153344
        )
        d0_2.a_5

        // The value read through composer.z with key z0_2.e_4 is cast to Density; the cast throws
        // if anything else comes back.
        val density = composer.z(z0_2.e_4) as Density
        // 为了 remember 稳定，使用明确键
        val keys = arrayOf<Any?>(
            density,
            Dp(strokeWidth),
            Dp(cornerRadius),
            Dp(dashOn),
            Dp(dashOff),
            t_2(color)
        )
        composer.r(-568225417)
        var changed = false
        for (key in keys) {
            // Using `or` instead of `||` still calls composer.I for every key after one has
            // reported a change, so each key is checked in every composition.
            changed = changed or composer.I(key)
        }
        var block = composer.s()
        // The block is rebuilt when any key changed, or when composer.s returns the g_2.a_2.a
        // sentinel because nothing is stored yet. For example, changing only dashOn from 6 to 8
        // flips its Dp key and forces a new block. Otherwise the stored block is reused.
        if (changed || block == g_2.a_2.a) {
            block = DrawWithCacheBlock(
                density,
                strokeWidth,
                cornerRadius,
                dashOn,
                dashOff,
                color
            )
            composer.m(block)
        }
        composer.H()
        @Suppress("UNCHECKED_CAST")
        val drawModifier = modifier.b0(h_2.a_2.c.drawWithCache(block as (CacheDrawScope) -> DrawResult))
        d0_2.a_5
        composer.H()
        return drawModifier
    }
}
