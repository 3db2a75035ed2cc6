package app.motion.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pg.d_2

/**
 * Draws the header item from the pager state. It skips the work when the composer says the inputs
 * have not changed.
 */
class PagerHeaderItem(private val state: BoxWithConstraintsScope) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        // Skips recomposition when the inputs are unchanged
        if (flags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            Modifier
            // Half of state.maxWidth.value is passed to Modifier.width. The footer computes the same
            // value.
            val halfWidth = state.maxWidth.value / 2
            d_2.e(Modifier.width(halfWidth.dp), composer, 0)
        }
    }
}
