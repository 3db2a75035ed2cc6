// Adapter: R8-renamed androidx.compose.runtime.ProvidableCompositionLocal; `b` is `provides`.
package h1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias z2_2 = ProvidableCompositionLocal<Any?>

fun ProvidableCompositionLocal<Any?>.b(value: Any?): ProvidedValue<Any?> = provides(value)
