/*
 * Holds one shared composable lambda, built once with key 1313052174, for a lazy list item that
 * passes a 72 dp height modifier, the composer and the int 6 to pg.d_2.e.
 */
package search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object SearchListItemComposables {
    val SearchListItemLambda = composableLambdaInstance(
        1313052174,
        false,
        SearchListItemContent
    )

    /**
     * Same body as the section header, but the receiver is cast to LazyItemScope rather than
     * LazyGridItemScope. Passing the other type throws ClassCastException.
     */
    object SearchListItemContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // jm.k_2.e receives the receiver and its parameter name; beyond this the receiver is
            // unused.
            jm.k_2.e(item, "\$this\$item")
            // Mask 81 keeps bits 0, 4 and 6; only 16 allows the skip, e.g. 16 skips while
            // composer.skipping is true, but 17 always draws.
            if (changed and 81 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                pg.d_2.e(
                    Modifier.height(72.dp),
                    composer,
                    6
                )
            }
            return Unit
        }
    }
}
