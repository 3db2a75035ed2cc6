package app.motion.ui

import h1.g_2

class PageTitleText(
    private val title: String,
    private val bold: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, flags: Int) {
        // Bit 1 is always set in the stored flags, and the flags passed in are ignored.
        PageTitle(title, bold, enabled, composer, changedFlags or 1)
    }
}
