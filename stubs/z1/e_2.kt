// Adapter: R8-renamed DrawScope default-argument statics: `h` drawRect(brush), `k` drawRoundRect(color),
// `g` drawPath(path, color), each with its `$default` mask; geometry and colours as packed values.
package z1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import bridge.isDefault
import bridge.unpackFloat1
import bridge.unpackFloat2

object e_2 {
    private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))
    private fun size(packed: Long) = Size(unpackFloat1(packed), unpackFloat2(packed))
    /**
     * h and k pass the raw packed topLeft even when it is defaulted; the library measures from
     * Offset.Zero.
     */
    private fun rest(scope: DrawScope, topLeft: Offset) = Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y)
    /**
     * Only Clear to Screen; library modes from Overlay onward index past this list and throw.
     */
    private val blendModes = with(BlendMode) {
        listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen)
    }

    fun h(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, default: Int) =
        scope.drawRect(
            brush = brush,
            topLeft = if (default.isDefault(1)) Offset.Zero else offset(topLeft),
            size = if (default.isDefault(2)) rest(scope, offset(topLeft)) else size(size),
            alpha = if (default.isDefault(3)) 1f else alpha,
            style = if (default.isDefault(4)) Fill else style!!,
            blendMode = if (default.isDefault(6)) DrawScope.DefaultBlendMode else blendModes[blendMode],
        )

    fun k(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, default: Int) =
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = if (default.isDefault(1)) Offset.Zero else offset(topLeft),
            size = if (default.isDefault(2)) rest(scope, offset(topLeft)) else size(size),
            cornerRadius = if (default.isDefault(3)) CornerRadius.Zero else CornerRadius(unpackFloat1(cornerRadius), unpackFloat2(cornerRadius)),
            style = if (default.isDefault(4)) Fill else style,
        )

    /**
     * Alpha, style, filter and blend mode stay library defaults.
     */
    fun g(scope: DrawScope, path: Path, color: Long) = scope.drawPath(path, Color(color.toULong()))
}
