// Adapter: R8-renamed androidx.compose.ui.unit.Constraints statics over its packed value: `b` copy with its
// `$default` mask, `i` maxWidth, `h` maxHeight. The value class's box/unbox are reached by name.
package h3

import androidx.compose.ui.unit.Constraints
import bridge.isDefault

private val unbox = Constraints::class.java.getMethod("unbox-impl")
private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)

fun Constraints.packed(): Long = unbox.invoke(this) as Long
fun constraintsOf(packed: Long): Constraints = box.invoke(null, packed) as Constraints

object a_2 {
    fun b(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Long {
        val c = constraintsOf(packed)
        return c.copy(
            minWidth = if (default.isDefault(0)) c.minWidth else minWidth,
            maxWidth = if (default.isDefault(1)) c.maxWidth else maxWidth,
            minHeight = if (default.isDefault(2)) c.minHeight else minHeight,
            maxHeight = if (default.isDefault(3)) c.maxHeight else maxHeight,
        ).packed()
    }

    fun i(packed: Long): Int = constraintsOf(packed).maxWidth
    fun h(packed: Long): Int = constraintsOf(packed).maxHeight
}
