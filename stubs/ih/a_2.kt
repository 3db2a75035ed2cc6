// Adapter: R8-merged class; `r` is androidx.compose.foundation.layout.height(IntrinsicSize) with the enum unboxed (1 Min, 2 Max).
package ih

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

object a_2 {
    fun r(modifier: Modifier, size: Int): Modifier = modifier.height(if (size == 2) IntrinsicSize.Max else IntrinsicSize.Min)
}
