/*
 * Renders the divider-row button as lazy grid item content, wrapping the constructor's onClick in
 * a cached lambda and passing it to ButtonContent.
 */
package gallery2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier

class DividerItem(private val onClick: () -> Unit) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // Reuses the previous output when the flags show no relevant change and skipping is
        // allowed.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps the same click handler until onClick changes.
            composer.startReplaceableGroup(1157296644)
            val onClick = composer.cache(composer.changed(onClick)) {
                { onClick() }
            }
            // Ending the group here keeps the cached slot separate from ButtonContent's groups.
            composer.endReplaceableGroup()
            ButtonContent(
                48,
                0,
                composer,
                Modifier.aspectRatio(1f),
                onClick = onClick

            )
        }
    }
}
