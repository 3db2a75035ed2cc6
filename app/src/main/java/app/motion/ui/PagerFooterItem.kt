package app.motion.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pg.d_2

class PagerFooterItem(private val state: BoxWithConstraintsScope) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        // Skips recomposition when the inputs are unchanged
        if (flags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            Modifier
            // The footer halves state.maxWidth.value exactly as the header does, so both ends get the same
            // value.
            val padding = Modifier.width((state.maxWidth.value / 2).dp)
            d_2.e(padding, composer, 0)
        }
    }
}
