// Adapter: R8-renamed kotlinx.coroutines.flow.StateFlow.
package xm

import kotlinx.coroutines.flow.StateFlow

typealias f0_2<T> = StateFlow<T>
