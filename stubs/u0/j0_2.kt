// Adapter: R8-renamed androidx.compose.foundation.lazy.LazyListScope; `a` is items(count, key, contentType, itemContent).
package u0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

fun LazyListScope.a(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }
