// Adapter: R8-renamed factory of foundation-layout's windowInsetsPadding (`Modifier.composed` block): systemBarsPadding.
package t0

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class g2_2 : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.systemBarsPadding()
}
