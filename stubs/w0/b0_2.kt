// Adapter: R8-renamed lazy-layout semantics properties lambda: index for key, scroll axis range, scroll actions
// (when given) and collection info; hands on to androidx.compose.ui.semantics.
package w0

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange

class b0_2(
    val indexForKey: (Any) -> Int,
    val isVertical: Boolean,
    val axisRange: ScrollAxisRange,
    val scrollBy: ((Float, Float) -> Boolean)?,
    val scrollToIndex: ((Int) -> Boolean)?,
    val info: CollectionInfo,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        indexForKey(indexForKey)
        if (isVertical) verticalScrollAxisRange = axisRange else horizontalScrollAxisRange = axisRange
        if (scrollBy != null) scrollBy(action = scrollBy)
        if (scrollToIndex != null) scrollToIndex(action = scrollToIndex)
        collectionInfo = info
    }
}
