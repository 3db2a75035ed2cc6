/*
 * Creates a snackbar host state that is kept across recompositions, and shows its snackbars
 * through the Material 3 host.
 */
package app.ui.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Remembered so that queued snackbars survive recomposition instead of landing in a fresh, empty
 * state.
 */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }

/** Shows the snackbars of [state]. */
@Composable
fun AppSnackbarHost(state: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(hostState = state, modifier = modifier)
}
