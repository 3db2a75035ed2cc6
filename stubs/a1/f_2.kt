// Adapter: R8-renamed androidx.compose.foundation.shape.RoundedCornerShapeKt: `a` RoundedCornerShape(percent),
// `b` RoundedCornerShape(size in dp), field `a` CircleShape.
package a1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    val a: RoundedCornerShape = CircleShape
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    fun b(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
