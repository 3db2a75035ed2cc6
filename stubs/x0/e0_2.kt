// Adapter: R8-renamed androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.
package x0

typealias e0_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
