/*
 * Renders the action button as lazy grid item content, with the click handler fixed at
 * construction. Each call either skips unchanged content or caches a wrapper around onClick and
 * passes it, with padding, to ActionButton.
 */
package gallery2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ActionButtonItem(private val onClick: () -> Unit) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // The whole group is skipped only when the change flags show nothing relevant changed and
        // the composer allows skipping.
        if (((changed and 0x51) == 0x10 && composer.skipping)) {

            composer.skipToGroupEnd()
        } else {
            // Keeps the same click handler until onClick changes.
            composer.startReplaceableGroup(1157296644)
            val onClick = composer.cache(composer.changed(onClick)) {
                { onClick() }
            }
            // The start and end calls must stay paired around the cache call so the remembered
            // slot keeps its position between recompositions.
            composer.endReplaceableGroup()
            ActionButton(
                48,
                0,
                composer,
                Modifier.fillMaxWidth()
                    .padding(
                        16.dp,
                        0.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                onClick = onClick
            )
        }
    }
}
