// Adapter: R8-renamed androidx.compose.foundation.gestures.Orientation.
package r0

typealias i0_2 = androidx.compose.foundation.gestures.Orientation
