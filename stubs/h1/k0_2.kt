// Adapter: R8-renamed androidx.compose.runtime.CompositionLocalKt (staticCompositionLocalOf,
// CompositionLocalProvider).
package h1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import bridge.callComposable
import bridge.callDecompiled

object k0_2 {
    fun c(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)

    fun a(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        callComposable(composer) { CompositionLocalProvider(*values) { callDecompiled(content) } }
}
