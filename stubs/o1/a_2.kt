// Adapter: R8-renamed androidx.compose.runtime.internal.ComposableLambda.
package o1

import androidx.compose.runtime.internal.ComposableLambda

typealias a_2 = ComposableLambda
