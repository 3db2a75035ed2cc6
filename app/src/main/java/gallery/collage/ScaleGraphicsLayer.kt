package gallery.collage

import kotlin.jvm.internal.Lambda
import com.google.accompanist.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import x1.*

/**
 * Scales a pager page's graphics layer by the page's distance from the
 * pager's current position.
 */
class ScaleGraphicsLayer(
    val pagerState: PagerState,
    val pageIndex: Int,
) : Lambda<Unit>(1),
    Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope): Unit {
        val offset = pagerState.currentPage - pageIndex.toFloat()
        // Example: currentPage=2, currentPageOffset=0.25, page 3 gives |0.25 − 1| = 0.75, so the fraction passed to
        // lerp is 0.25.
        val distance = Math.abs(pagerState.currentPageOffset + offset)
        val scale = lerp(
            0.8f,
            1f,
            1f - distance.coerceIn(0f, 1f)
        )
        // The same value goes to both scaleX and scaleY.
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
        return Unit
    }
}
