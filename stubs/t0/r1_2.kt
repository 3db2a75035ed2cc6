// Adapter: R8-renamed androidx.compose.foundation.layout.SizeKt: `f` fillMaxSize, `g` fillMaxWidth, `h` height(dp).
package t0

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object r1_2 {
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun h(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
}
