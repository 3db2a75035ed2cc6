// Adapter: R8-renamed androidx.compose.animation.ExitTransition.
package o0

typealias y0_2 = androidx.compose.animation.ExitTransition
