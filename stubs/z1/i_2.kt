// Adapter: R8-renamed androidx.compose.ui.graphics.drawscope.Stroke; the constructor call with its
// `$default` mask (width, miter, cap, join, pathEffect).
package z1

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import bridge.isDefault

fun i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, default: Int): Stroke = Stroke(
    width = if (default.isDefault(0)) Stroke.HairlineWidth else width,
    miter = if (default.isDefault(1)) Stroke.DefaultMiter else miter,
    cap = if (default.isDefault(2)) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    join = if (default.isDefault(3)) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    pathEffect = if (default.isDefault(4)) null else pathEffect,
)
