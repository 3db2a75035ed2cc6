// Adapter: R8 outline of an inline Layout's content start: materializer(updater) then the node-content group.
package cc

import androidx.compose.runtime.Composer

object g_2 {
    fun f(changed: Int, materializer: (Any?, Composer, Int) -> Unit, updater: Any?, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
