// Adapter: R8-renamed kotlinx.coroutines.flow.MutableStateFlow.
package xm

import kotlinx.coroutines.flow.MutableStateFlow

typealias a1_2<T> = MutableStateFlow<T>
