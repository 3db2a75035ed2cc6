// Adapter: R8-renamed androidx.compose.material.MaterialThemeKt; `a` is MaterialTheme(colors, typography,
// shapes, content) with its `$default` mask.
package d1

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import bridge.callComposable
import bridge.callDecompiled
import bridge.isDefault

object r1_2 {
    /**
     * The changed argument is ignored.
     */
    fun a(colors: Colors?, typography: Typography?, shapes: Shapes?, content: Any, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            MaterialTheme(
                colors = if (default.isDefault(0)) MaterialTheme.colors else colors!!,
                typography = if (default.isDefault(1)) MaterialTheme.typography else typography!!,
                shapes = if (default.isDefault(2)) MaterialTheme.shapes else shapes!!,
            ) { callDecompiled(content) }
        }
}
