package search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import app.ui.util.AppSupport

/**
 * Replays RecentSearchesSection with the captured modifier, onClick and defaults, setting bit 0 of
 * changed. The second argument is unused.
 */
class RecentSearchesSectionRestart(
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier?,
    val onClick: Function0<Unit>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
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
