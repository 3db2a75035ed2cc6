package app.navigation.scope

import androidx.compose.animation.AnimatedVisibilityScope
import app.nav.scope.ScreenScope

/**
 * The scope a destination's content runs in; with the animated navigation engine it is also the
 * AnimatedVisibilityScope of the screen's transition.
 */
interface DestinationScope<T> : ScreenScope<T> {
    companion object {
        fun <T> of(scope: com.ramcosta.composedestinations.scope.DestinationScope<T>): DestinationScope<T> =
            if (scope is AnimatedVisibilityScope) AnimatedScope(scope, scope) else PlainScope(scope)
    }
}

private class PlainScope<T>(scope: com.ramcosta.composedestinations.scope.DestinationScope<T>) :
    DestinationScope<T>, com.ramcosta.composedestinations.scope.DestinationScope<T> by scope

private class AnimatedScope<T>(
    scope: com.ramcosta.composedestinations.scope.DestinationScope<T>,
    animated: AnimatedVisibilityScope,
) : DestinationScope<T>, com.ramcosta.composedestinations.scope.DestinationScope<T> by scope, AnimatedVisibilityScope by animated
