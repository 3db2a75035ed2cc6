// Adapter: the block that CacheDrawScope.onDrawBehind hands to onDrawWithContent (R8 kept it as a class):
// draws behind, then the content.
package u1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(private val drawBehind: (DrawScope) -> Unit) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        drawBehind(scope)
        scope.drawContent()
    }
}
