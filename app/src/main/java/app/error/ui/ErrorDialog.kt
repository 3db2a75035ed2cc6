/*
 * Shows a ReviveError's title and description in an InfoDialog with one confirm button; dismissing
 * hides the dialog by clearing the shared displayErrorDialog flag, then runs onErrorAction.
 */
package app.error.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import revive.app.R
import revive.app.feature.core.data.model.error.ReviveError
import ui.preview.InfoDialog

@Composable
fun showErrorDialog(
    displayErrorDialog: MutableState<Boolean>,
    error: ReviveError,
    onErrorAction: () -> Unit
) {
    // The flag is cleared before onErrorAction runs, so the callback already sees the dialog
    // marked hidden.
    InfoDialog(
        title = error.title.asString(),
        description = error.description.asString(),
        confirmButtonTitle = stringResource(R.string.text_got_it),
        onDismiss = {
            displayErrorDialog.value = false
            onErrorAction()
        },
        modifier = Modifier.fillMaxWidth()
    )
}
