// Adapter: R8-renamed androidx.compose.animation.EnterTransition.
package o0

typealias a1_2 = androidx.compose.animation.EnterTransition
