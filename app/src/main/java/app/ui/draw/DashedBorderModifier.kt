@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package app.ui.draw

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalDensity
import x1.t_2
import androidx.compose.ui.unit.Dp
import x1.*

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

) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke (
        modifier: Modifier,
        composer: Composer,
        flags: Int
    ): Modifier {
        androidx.activity.result.d_2.g(
            flags,
            modifier,
            "\$this\$composed",
            composer,
            -1785153344
        )
        isTraceInProgress()

        // Density is one of the keys, so the px values are recomputed after a density change.
        val density = composer.consume(LocalDensity)
        // 为了 remember 稳定，使用明确键
        val keys = arrayOf<Any?>(
            density,
            Dp(strokeWidth),
            Dp(cornerRadius),
            Dp(dashOn),
            Dp(dashOff),
            t_2(color)
        )
        composer.startReplaceableGroup(-568225417)
        var changed = false
        // `or` rather than `||` makes composer.changed run for every key, so no key is skipped after the
        // first true result.
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        var block = composer.rememberedValue()
        // A new block is made when any key reports true or the slot is still empty. Otherwise the
        // stored block is reused.
        if (changed || block == Composer.Empty) {
            block = DrawWithCacheBlock(
                density,
                strokeWidth,
                cornerRadius,
                dashOn,
                dashOff,
                color
            )
            composer.updateRememberedValue(block)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val drawModifier = modifier.then(Modifier.drawWithCache(block as (CacheDrawScope) -> DrawResult))
        isTraceInProgress()
        composer.endReplaceableGroup()
        return drawModifier
    }
}
