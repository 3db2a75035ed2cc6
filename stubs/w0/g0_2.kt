// Adapter: R8-renamed lazy-layout semantics scrollToIndex action: scrolls to an index the item provider holds.
@file:OptIn(ExperimentalFoundationApi::class)

package w0

import androidx.compose.foundation.ExperimentalFoundationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g0_2(val itemProvider: q_2, val scope: CoroutineScope, val state: a0_2) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        require(index >= 0 && index < itemProvider.itemCount) { "Can't scroll to index $index" }
        scope.launch { state.scrollToItem(index) }
        return true
    }
}
