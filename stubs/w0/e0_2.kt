// Adapter: R8-renamed lazy-layout semantics scrollBy action: launches the state's animated scroll along the axis.
package w0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class e0_2(val isVertical: Boolean, val scope: CoroutineScope, val state: a0_2) : (Float, Float) -> Boolean {
    override fun invoke(x: Float, y: Float): Boolean {
        val delta = if (isVertical) y else x
        scope.launch { state.animateScrollBy(delta) }
        return true
    }
}
