// Adapter: R8 outline of four group ends, `end(isNode)` each (Composer.endReplaceableGroup / endNode).
package d1

import androidx.compose.runtime.Composer

object o_2 {
    fun d(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
        if (third) composer.endNode() else composer.endReplaceableGroup()
        if (fourth) composer.endNode() else composer.endReplaceableGroup()
    }
}
