// Part of the lk.b_2 adapter: calls the style's renamed transition members, which Kotlin code cannot name on a
// scope wrapper whose own members share their names.
package lk;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import o0.p_2;

final class StyleDispatch {
    static EnterTransition enter(b_2.a_2 style, AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return style.b(new p_2<>(scope));
    }

    static ExitTransition exit(b_2.a_2 style, AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return style.c(new p_2<>(scope));
    }

    static ExitTransition popExit(b_2.a_2 style, AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return style.d(new p_2<>(scope));
    }

    static EnterTransition popEnter(b_2.a_2 style, AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return style.e(new p_2<>(scope));
    }

    private StyleDispatch() {}
}
