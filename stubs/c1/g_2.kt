// Adapter: R8-merged class; `o` is androidx.compose.ui.layout.materializerOf(modifier): the block that sets
// the materialized modifier on the node being emitted (SkippableUpdater.update + Updater.set), after the composition
// locals, which the modifier nodes of Compose 1.7 read from the node; `q` painterResource.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import bridge.callComposable
import d1.g1_2

object g_2 {
    fun o(modifier: androidx.compose.ui.Modifier): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        g1_2.t0(composer, composer.currentCompositionLocalMap, n2.f_2.a_2.locals)
        composer.startReplaceableGroup(509942095)
        g1_2.t0(composer, materialized, n2.f_2.a_2.c)
        composer.endReplaceableGroup()
    }

    fun q(id: Int, composer: Composer): Painter = callComposable(composer) { painterResource(id) }
}
