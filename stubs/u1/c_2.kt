// Adapter: R8-renamed androidx.compose.ui.draw.CacheDrawScope: `b` onDrawWithContent, `d` size (packed).
package u1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import bridge.packFloats

typealias c_2 = CacheDrawScope

fun CacheDrawScope.b(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent { block(this) }
fun CacheDrawScope.d(): Long = packFloats(size.width, size.height)
