/*
 * Provides a composed factory for a clickable modifier. Inside composition it keeps one
 * MutableInteractionSource in the composer's slot, creating it only while the slot is empty. It
 * then passes that source and onClick to s_2.c on the incoming modifier.
 */
package app.ui.draw

import androidx.compose.foundation.interaction.MutableInteractionSource
import h1.d0_2
import h1.g_2
import q0.s_2
import s1.h_2
import h1.*
import s1.*

/**
 * Composed modifier that makes the content clickable with a remembered interaction source and no indication.
 */
class RememberedModifier(val onClick: () -> Unit) : (h_2, g_2, Int) -> h_2 {

    override fun invoke(
        modifier: h_2,
        composer: g_2,
        flags: Int
    ): h_2 {
        androidx.activity.result.d_2.g(
            flags,
            modifier,
            "\$this\$composed",
            composer,
            -1679139205
        )
        d0_2.a_5
        composer.r(
            -492369756
        )
        val remembered = composer.s()

        // remember the interaction source across recompositions
        val interactionSource = if (remembered == g_2.a_2.a) {
            // This branch runs only on first composition, when composer.s returns the g_2.a_2.a
            // sentinel. The new source is stored with composer.m; later compositions take the else
            // branch and get the same instance back.
            val newSource = MutableInteractionSource()
            composer.m(newSource)
            newSource
        } else {
            remembered
        }

        composer.H()
        // The cast is needed because composer.s returns Any?. It holds only while this slot stores
        // nothing but the source.
        val clickableModifier = s_2.c(
            modifier,
            interactionSource as MutableInteractionSource,
            null,
            false,
            null,
            onClick,
            28
        )

        composer.H()
        return clickableModifier
    }
}
