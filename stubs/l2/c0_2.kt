// Adapter: R8-renamed androidx.compose.ui.layout.MeasureResult.
package l2

import androidx.compose.ui.layout.MeasureResult

typealias c0_2 = MeasureResult
