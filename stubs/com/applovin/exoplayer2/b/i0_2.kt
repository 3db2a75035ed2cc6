// Adapter: R8 outline (no player code) of an inline Column/Row/Box content start: materializer(updater), then
// the node-content group and the scope-instance group.
package com.applovin.exoplayer2.b

import androidx.compose.runtime.Composer

object i0_2 {
    fun e(changed: Int, materializer: (Any?, Composer, Int) -> Unit, updater: Any?, composer: Composer, key: Int, scopeKey: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(scopeKey)
    }
}
