/*
 * Renders the row at a lazy-list index by passing the title, isCurrent and enabled of
 * entries[index] to PageTitle. The body is skipped when the composer is skipping and the flag bits
 * show unchanged inputs.
 */
package app.motion.ui

import app.motion.data.PageEntry
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

class PageItemsContent(private val entries: List<PageEntry>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Collects the change flags for the scope and index arguments
        var computedFlags = flags
        // When bits 0xe are zero, changed(scope) sets 4 if it reports a change and 2 if not. Bits
        // 0x70 likewise give 32 or 16 for index.
        if (flags and 0xe == 0) {
            computedFlags = computedFlags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 0x70 == 0) {
            computedFlags = computedFlags or if (composer.changed(index)) 32 else 16
        }
        if (computedFlags and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            // Throws if index is outside entries.
            val entry = entries[index]
            var entryFlags = computedFlags and 0xe
            if (entryFlags and 0x70 == 0) {
                entryFlags = entryFlags or if (!composer.changed(entry)) 16 else 32
            }
            // The entry's own flags reuse the scope bits and add 16 when it is unchanged or 32
            // when it changed.
            if (entryFlags and 0x2d1 == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                PageTitle(entry.title, entry.isCurrent, entry.enabled, composer, 0)
            }
        }
    }
}
