// Adapter: R8 outline (no activity code) of a composed{} factory's prologue: the receiver check and the
// factory's group.
package androidx.activity.result

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d_2 {
    fun g(changed: Int, modifier: Modifier, name: String, composer: Composer, key: Int) {
        requireNotNull(modifier) { name }
        composer.startReplaceableGroup(key)
    }
}
