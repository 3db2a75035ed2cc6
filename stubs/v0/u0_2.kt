// Adapter: R8-renamed androidx.compose.foundation.lazy.grid.LazyGridState.
package v0

typealias u0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
