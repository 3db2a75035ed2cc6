// Adapter: R8-renamed coil.compose.SingletonAsyncImageKt; `a` is AsyncImage(model, ..., transform, onState, ...) with
// its `$default` mask.
package m6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import bridge.callComposable
import bridge.isDefault
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

object n_2 {
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?, onState: ((AsyncImagePainter.State) -> Unit)?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        // The filterQuality argument is used as an index into four named qualities, so any value
        // outside 0 to 3 throws here, whereas Compose's FilterQuality accepts any Int.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = if (default.isDefault(2)) Modifier else modifier,
            transform = if (default.isDefault(3)) AsyncImagePainter.DefaultTransform else transform!!,
            onState = onState.takeUnless { default.isDefault(4) },
            alignment = if (default.isDefault(5)) Alignment.Center else alignment!!,
            contentScale = if (default.isDefault(6)) ContentScale.Fit else contentScale!!,
            alpha = if (default.isDefault(7)) DefaultAlpha else alpha,
            colorFilter = colorFilter.takeUnless { default.isDefault(8) },
            filterQuality = if (default.isDefault(9)) DrawScope.DefaultFilterQuality
            else listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality],
        )
    }
}
