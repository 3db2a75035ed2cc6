// Adapter: R8-renamed androidx.compose.runtime.ProvidedValue.
package h1

import androidx.compose.runtime.ProvidedValue

typealias v1_2 = ProvidedValue<*>
