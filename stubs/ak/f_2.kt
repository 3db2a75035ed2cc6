// Adapter: R8-renamed androidx.compose.foundation.ScrollKt: `i` rememberScrollState(), `k` verticalScroll(state).
package ak

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.callComposable

object f_2 {
    fun i(composer: Composer): ScrollState = callComposable(composer) { rememberScrollState() }
    fun k(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
