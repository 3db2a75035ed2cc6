// Adapter: R8-renamed composition-scoped coroutine scope holder (rememberCoroutineScope's); `c` is the scope,
// cancelled when the composition forgets it.
package h1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class l0_2(val c: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = c.cancel()
    override fun onAbandoned() = c.cancel()
}
