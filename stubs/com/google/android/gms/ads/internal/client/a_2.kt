// Adapter: R8-merged class (not ads code); `c` is LazyListScope.item(key, contentType, content) with its `$default` mask,
// `l` ColumnScope.weight(1f) (ColumnWeight).
package com.google.android.gms.ads.internal.client

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import bridge.isDefault

object a_2 {
    fun c(scope: LazyListScope, key: Any?, content: ComposableLambda, default: Int) =
        scope.item(if (default.isDefault(0)) null else key) { content(this, currentComposer, 0) }

    fun l(modifier: Modifier): Modifier = ColumnWeight.of(modifier)
}
