// Adapter: R8-merged class; `o` is androidx.compose.ui.layout.materializerOf(modifier): the block that sets
// the materialized modifier on the node being emitted (SkippableUpdater.update + Updater.set).
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import d1.g1_2

object g_2 {
    fun o(modifier: androidx.compose.ui.Modifier): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        g1_2.t0(composer, materialized, n2.f_2.a_2.c)
        composer.endReplaceableGroup()
    }
}
