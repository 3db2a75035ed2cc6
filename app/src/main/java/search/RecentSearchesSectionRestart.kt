package search

import h1.*
import s1.*
import kotlin.jvm.internal.Lambda

import app.ui.util.AppSupport

/**
 * Replays RecentSearchesSection with the captured modifier, onClick and defaults, setting bit 0 of
 * changed. The second argument is unused.
 */
class RecentSearchesSectionRestart(
    val changed: Int,
    val defaults: Int,
    val modifier: s1.h_2?,
    val onClick: Function0<Unit>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as h1.g_2
        AppSupport.RecentSearchesSection(
            changed or 1,
            defaults,
            composer,
            modifier,
            onClick
        )
        return Unit
    }
}
