// Adapter: R8-renamed androidx.compose.ui.graphics.drawscope.DrawScope.
package z1

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias f_2 = DrawScope
