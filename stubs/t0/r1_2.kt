// Adapter: R8-renamed androidx.compose.foundation.layout.SizeKt: `e` fillMaxHeight, `f` fillMaxSize, `g` fillMaxWidth,
// `h` height(dp), `m` width(dp).
package t0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object r1_2 {
    fun e(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun h(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    fun m(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
