// Adapter: R8-renamed androidx.compose.runtime.MutableState, with its getter and setter as functions.
package h1

import androidx.compose.runtime.MutableState

typealias j1_2<T> = MutableState<T>

fun <T> MutableState<T>.setValue(value: T) { this.value = value }
