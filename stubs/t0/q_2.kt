// Adapter: R8-renamed androidx.compose.foundation.layout.BoxWithConstraintsScope.
package t0

typealias q_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** `a()`: maxWidth, as the Float value of its Dp. */
fun q_2.a(): Float = maxWidth.value
