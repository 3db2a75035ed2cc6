/*
 * Lays out the settings screen from a SettingsState: a full-screen loader while Loading, and the
 * sections list for Content. The erase dialog is shown only while the caller-owned
 * isEraseDialogVisible flag is true, and that flag is handed on to the dialog together with the
 * view model.
 */
package settings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.ReviveColors
import app.ui.zombify.BackButton
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import contract.SettingsState
import loading.FullScreenLoader
import revive.app.R
import revive.app.feature.settings.ui.vm.SettingsViewModel
import rq.ActionBar

/** The settings list under an action bar, the erase-data dialog while it is asked for, and the snackbars. */
@Composable
fun SettingsContent(
    state: SettingsState,
    isEraseDialogVisible: MutableState<Boolean>,
    viewModel: SettingsViewModel,
    navigator: DestinationsNavigator,
    snackbarHostState: SnackbarHostState,
) {
    // The Box stacks its children in order, so the dialog and the snackbar host draw over the
    // column.
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        Column {
            // The back button pops the navigator's back stack; the bar has no actions.
            ActionBar(stringResource(R.string.settings_title), navigationIcon = { BackButton { navigator.popBackStack() } }, actions = {})
            when (state) {
                SettingsState.Loading -> FullScreenLoader()
                is SettingsState.Content -> LazyColumn { SettingsLazyListContent(state, viewModel) }
            }
        }
        // The dialog is read from the MutableState, so flipping the flag recomposes this block to
        // show or hide it.
        if (isEraseDialogVisible.value) {
            EraseDataDialog(isEraseDialogVisible, viewModel)
        }
        // Snackbars posted to snackbarHostState appear here, pinned to the bottom center on top of
        // the content.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
