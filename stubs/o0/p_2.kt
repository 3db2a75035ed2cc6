// Adapter: R8-renamed androidx.compose.animation.AnimatedContentTransitionScope, wrapping the library's scope:
// `a` initialState, `b` targetState (members, as R8 left them, so they win over the style's renamed members).
package o0

import androidx.compose.animation.AnimatedContentTransitionScope

class p_2<S>(private val scope: AnimatedContentTransitionScope<S>) {
    fun a(): S = scope.initialState
    fun b(): S = scope.targetState
}
