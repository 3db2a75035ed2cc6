// Adapter: R8-renamed androidx.compose.ui.layout.Placeable (`c_4` width, `d_4` height) and its
// PlacementScope `a_2`, whose `place` R8 made static: it places in the scope of the running placement block.
package l2

import androidx.compose.ui.layout.Placeable

class o0_2(val placeable: Placeable) {
    val c_4: Int get() = placeable.width
    val d_4: Int get() = placeable.height

    class a_2(val scope: Placeable.PlacementScope) {
        companion object {
            private val current = ThreadLocal<Placeable.PlacementScope>()

            fun placing(scope: Placeable.PlacementScope, block: (a_2) -> Unit) {
                val previous = current.get()
                current.set(scope)
                try { block(a_2(scope)) } finally { current.set(previous) }
            }

            fun c(placeable: o0_2, x: Int, y: Int, zIndex: Float) = with(current.get()) { placeable.placeable.place(x, y, zIndex) }
        }
    }
}
