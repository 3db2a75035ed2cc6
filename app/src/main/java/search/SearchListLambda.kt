/*
 * Draws the recent-searches section as a lazy list item with 72 dp of top padding, passing on the
 * click callback the lambda was built with.
 */
package search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

import app.ui.util.AppSupport

class SearchListLambda(
    val changed: Int,
    val onClick: Function0<Unit>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = p1 as LazyItemScope
        val composer = p2 as Composer
        val itemChanged = (p3 as Number).toInt()
        jm.k_2.e(item, "\$this\$item")
        // The skip test reads itemChanged, the item's own mask; the captured changed only feeds
        // the section's flags.
        if (itemChanged and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(
                top = 72.dp,
            )
            // changed shr 3 and 14 moves bits 4-6 of the captured changed into bits 1-3, then 48
            // is added, e.g. 32 gives 4 or 48 = 52.
            AppSupport.RecentSearchesSection(
                changed shr 3 and 14 or 48,
                0,
                composer,
                modifier,
                onClick
            )
        }
        return Unit
    }
}
