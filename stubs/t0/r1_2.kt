// Adapter: R8-renamed androidx.compose.foundation.layout.SizeKt: `e` fillMaxHeight, `f` fillMaxSize, `g` fillMaxWidth,
// `h` height(dp), `j` size(dp), `m` width(dp), `n`/`o` wrapContentHeight/Size with their `$default` masks.
package t0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import bridge.isDefault
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object r1_2 {
    /**
     * Fill fraction is fixed at 1f here, unlike the library's fillMax functions, which take it as
     * an argument.
     */
    fun e(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun h(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    fun j(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    /**
     * Unbounded is always false here, whereas the library's wrapContent functions accept it as an
     * argument.
     */
    fun n(modifier: Modifier, align: Alignment.Vertical?, default: Int): Modifier =
        modifier.wrapContentHeight(if (default.isDefault(0)) Alignment.CenterVertically else align!!)
    fun o(modifier: Modifier, align: Alignment?, default: Int): Modifier =
        modifier.wrapContentSize(if (default.isDefault(0)) Alignment.Center else align!!)
    fun m(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
