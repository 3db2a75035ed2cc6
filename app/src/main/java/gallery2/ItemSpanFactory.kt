/*
 * Returns the same fixed column span whatever the span scope, so it can serve as a lazy grid span
 * callback.
 */
package gallery2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes an item span the given number of grid columns.
class ItemSpanFactory(private val span: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(span)
    }
}
