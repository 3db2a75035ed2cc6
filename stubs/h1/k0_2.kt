// Adapter: R8-renamed androidx.compose.runtime.CompositionLocalKt; `a` is CompositionLocalProvider.
package h1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import bridge.callComposable
import bridge.callDecompiled

object k0_2 {
    /**
     * The changed argument is ignored.
     */
    fun a(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        callComposable(composer) { CompositionLocalProvider(*values) { callDecompiled(content) } }
}
