// Adapter: R8-renamed androidx.compose.runtime.ComposerKt; `a_5` is isTraceInProgress(), read where the
// compiler emits its trace check, as a value of type `b` (some callers keep it in a `val tracker: d0_2.b`).
@file:OptIn(ComposeCompilerApi::class)

package h1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.isTraceInProgress

object d0_2 {
    val a_5: b get() = b(isTraceInProgress())

    @JvmInline
    value class b(val inProgress: Boolean)
}
