/*
 * Calls PageTitle with the stored arguments and changedFlags or 1, ignoring the flags passed to
 * invoke.
 */
package app.motion.ui

import androidx.compose.runtime.Composer

class PageTitleText(
    private val title: String,
    private val bold: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        PageTitle(title, bold, enabled, composer, changedFlags or 1)
    }
}
