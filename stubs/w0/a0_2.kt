// Adapter: R8-renamed lazy-layout semantic state (internal to the library, so declared here with the called members):
// `d` scroll axis range, `a` collection info, and the scrolls the semantics actions run.
package w0

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange

interface a0_2 {
    fun d(): ScrollAxisRange
    fun a(): CollectionInfo
    suspend fun animateScrollBy(delta: Float)
    suspend fun scrollToItem(index: Int)
}
