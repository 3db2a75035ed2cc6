// Adapter: R8 outline of four group ends, `end(isNode)` each (Composer.endReplaceableGroup / endNode).
package d1

import androidx.compose.runtime.Composer
import h1.S

object o_2 {
    fun d(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.S(first); composer.S(second); composer.S(third); composer.S(fourth)
    }
}
