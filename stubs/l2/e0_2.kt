// Adapter: R8-renamed androidx.compose.ui.layout.MeasureScope: `E` layout(width, height, alignmentLines,
// placementBlock), `o0` Dp.toPx.
package l2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

typealias e0_2 = MeasureScope

fun MeasureScope.E(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (o0_2.a_2) -> Unit): MeasureResult =
    layout(width, height, alignmentLines) { o0_2.a_2.placing(this, placementBlock) }

/**
 * Takes only whole dp, where Dp.toPx also accepts fractional values.
 */
fun MeasureScope.o0(dp: Int): Float = dp.dp.toPx()
