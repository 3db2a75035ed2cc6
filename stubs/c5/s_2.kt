// Adapter: R8 outline of an inline Box content start, as com.applovin.exoplayer2.b.i0_2.e.
package c5

import androidx.compose.runtime.Composer

object s_2 {
    fun g(changed: Int, materializer: (Any?, Composer, Int) -> Unit, updater: Any?, composer: Composer, key: Int, scopeKey: Int) =
        com.applovin.exoplayer2.b.i0_2.e(changed, materializer, updater, composer, key, scopeKey)
}
