// Adapter: R8-renamed androidx.compose.runtime.State, with its getter as a function.
package h1

import androidx.compose.runtime.State

typealias y2_2<T> = State<T>

fun <T> State<T>.getValue(): T = value
