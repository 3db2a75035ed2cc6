// Adapter: R8 outline (no activity code) that closes an inline Box: the scope-instance and node-content
// groups, the node, the Layout group and the Box group.
package androidx.activity

import androidx.compose.runtime.Composer

object q_2 {
    fun f(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
