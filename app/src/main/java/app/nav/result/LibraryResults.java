/*
 * Calls compose-destinations' resultRecipient and resultBackNavigator from Java, passing the
 * caller's Composer explicitly. The Composable wrappers in Results.kt use these two calls.
 */
package app.nav.result;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import com.ramcosta.composedestinations.result.ResultCommonsKt;
import com.ramcosta.composedestinations.result.ResultRecipient;
import com.ramcosta.composedestinations.spec.DestinationSpec;

/** compose-destinations' result recipient and back navigator, which it publishes to inlined code only. */
final class LibraryResults {
    static <D extends DestinationSpec<?>, R> ResultRecipient<D, R> recipient(
            NavBackStackEntry entry, Class<D> origin, Class<R> result, Composer composer) {
        // The final 0 is the changed-flags value that Compose functions take alongside the
        // Composer; 0 leaves the library to compare each argument itself.
        return ResultCommonsKt.resultRecipient(entry, origin, result, composer, 0);
    }

    static <R> ResultBackNavigator<R> backNavigator(
            DestinationSpec<?> destination, Class<R> resultType, NavController navController, NavBackStackEntry entry, Composer composer) {
        return ResultCommonsKt.resultBackNavigator(destination, resultType, navController, entry, composer, 0);
    }

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private LibraryResults() {}
}
