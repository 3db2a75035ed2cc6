package search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object SearchSectionComposables {
    val SearchSectionHeaderLambda = composableLambdaInstance(
        -1944149592,
        false,
        SearchSectionHeaderContent
    )

    /**
     * Mask 81 keeps bits 0, 4 and 6. 16 means bit 4 alone is set, and only then can
     * composer.skipping lead to composer.skipToGroupEnd().
     */
    object SearchSectionHeaderContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            jm.k_2.e(item, "\$this\$item")
            if (changed and 81 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The only output is pg.d_2.e with a 72f modifier. The receiver is checked for
                // null but otherwise unused.
                pg.d_2.e(
                    Modifier.height(72.dp),
                    composer,
                    6
                )
            }
            return Unit
        }
    }

    val SearchSectionDividerLambda = composableLambdaInstance(
        -1051132335,
        false,
        SearchSectionDividerContent
    )

    /**
     * Same body as the header, down to the 72f modifier. The two keep distinct keys, so changing
     * one leaves the other as it is.
     */
    object SearchSectionDividerContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            jm.k_2.e(item, "\$this\$item")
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
