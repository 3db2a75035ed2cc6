// Adapter: R8-merged class of androidx.compose.ui.unit functions: `y` Int.sp, `x` Double.sp (packed TextUnit).
package androidx.lifecycle

import androidx.compose.ui.unit.sp
import bridge.packTextUnit

object h_2 {
    fun y(value: Int): Long = packTextUnit(value.sp)
    fun x(value: Double): Long = packTextUnit(value.sp)
}
