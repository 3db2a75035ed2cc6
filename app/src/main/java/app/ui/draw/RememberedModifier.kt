@file:OptIn(ComposeCompilerApi::class)

package app.ui.draw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier

/**
 * Composed modifier that makes the content clickable with a remembered interaction source and no indication.
 */
class RememberedModifier(val onClick: () -> Unit) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        flags: Int
    ): Modifier {
        androidx.activity.result.d_2.g(
            flags,
            modifier,
            "\$this\$composed",
            composer,
            -1679139205
        )
        isTraceInProgress()
        composer.startReplaceableGroup(
            -492369756
        )
        // The Composer.Empty sentinel means nothing is stored yet, so the source is created and stored
        // only on first composition.
        val remembered = composer.rememberedValue()

        // remember the interaction source across recompositions
        val interactionSource = if (remembered == Composer.Empty) {
            val newSource = MutableInteractionSource()
            composer.updateRememberedValue(newSource)
            newSource
        } else {
            remembered
        }

        // Pairs with composer.startReplaceableGroup(-492369756); every startReplaceableGroup must be matched by one endReplaceableGroup.
        composer.endReplaceableGroup()
        val clickableModifier = modifier.clickable(
            interactionSource as MutableInteractionSource,
            null,
            onClick = onClick
        )

        composer.endReplaceableGroup()
        return clickableModifier
    }
}
