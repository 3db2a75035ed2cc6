// Adapter: R8-renamed androidx.compose.foundation.ImageKt; `a` is Image(painter, ...) with its `$default` mask.
package q0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import bridge.callComposable
import bridge.isDefault

object m1_2 {
    /**
     * Ignores changed, unlike the library's compiled Image, whose changed flags let it skip
     * recomposition when its arguments are unchanged.
     */
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (default.isDefault(2)) Modifier else modifier,
            alignment = if (default.isDefault(3)) Alignment.Center else alignment!!,
            contentScale = if (default.isDefault(4)) ContentScale.Fit else contentScale!!,
            alpha = if (default.isDefault(5)) DefaultAlpha else alpha,
            colorFilter = colorFilter.takeUnless { default.isDefault(6) },
        )
    }
}
