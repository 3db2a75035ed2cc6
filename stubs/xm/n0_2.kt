// Adapter: R8-renamed kotlinx.coroutines.flow.SharedFlow.
package xm

import kotlinx.coroutines.flow.SharedFlow

typealias n0_2<T> = SharedFlow<T>
