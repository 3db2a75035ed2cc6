package app.motion.ui

import app.motion.data.PageEntry
import h1.d0_2
import h1.*
import h1.g_2
import u0.f_2

class PageItemsContent(private val entries: List<PageEntry>) : Function4<f_2, Int, g_2, Int, Unit> {
    override fun invoke(scope: f_2, index: Int, composer: g_2, flags: Int) {
        // Collects the change flags for the scope and index arguments
        var computedFlags = flags
        // Bits 0xe hold the scope's change state. When they are unset, 4 is recorded if the scope
        // changed and 2 if it did not.
        if (flags and 0xe == 0) {
            computedFlags = computedFlags or if (composer.I(scope)) 4 else 2
        }
        // Bits 0x70 do the same for the index: 32 if it changed, 16 if not.
        if (flags and 0x70 == 0) {
            computedFlags = computedFlags or if (composer.d(index)) 32 else 16
        }
        if (computedFlags and 0x2db == 146 && composer.i()) {
            composer.A()
        } else {
            d0_2.a_5
            val entry = entries[index]
            // Only the scope bits carry over. The entry's own change bits take the place of the
            // index bits.
            var entryFlags = computedFlags and 0xe
            if (entryFlags and 0x70 == 0) {
                entryFlags = entryFlags or if (!composer.I(entry)) 16 else 32
            }
            if (entryFlags and 0x2d1 == 144 && composer.i()) {
                composer.A()
            } else {
                PageTitle(entry.title, entry.isCurrent, entry.enabled, composer, 0)
            }
        }
    }
}
