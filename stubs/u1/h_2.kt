// Adapter: R8-renamed androidx.compose.ui.draw.DrawModifierKt: `b` drawWithCache, `c` drawWithContent.
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object h_2 {
    fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }

    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
}
