/*
 * Returns the same fixed column span whatever the span scope, so it can serve as a lazy grid span
 * callback.
 */
package gallery2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes an item span the given number of grid columns.
class ItemColorFactory(private val color: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(state: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(color)

    }
}
