// Adapter: R8-renamed androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.
@file:OptIn(ExperimentalFoundationApi::class)

package w0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias q_2 = LazyLayoutItemProvider
