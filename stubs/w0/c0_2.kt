// Adapter: R8-renamed lazy-layout semantics lambda: the index of an item key, from the item provider.
@file:OptIn(ExperimentalFoundationApi::class)

package w0

import androidx.compose.foundation.ExperimentalFoundationApi

class c0_2(val itemProvider: q_2) : (Any) -> Int {
    override fun invoke(key: Any): Int = itemProvider.getIndex(key)
}
