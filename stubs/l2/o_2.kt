// Adapter: R8-renamed androidx.compose.ui.layout.LayoutCoordinates: `o` isAttached, `w` localBoundingBoxOf.
package l2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias o_2 = LayoutCoordinates

fun LayoutCoordinates.o(): Boolean = isAttached
/**
 * Unlike the library, clipBounds has no default.
 */
fun LayoutCoordinates.w(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(sourceCoordinates, clipBounds)
