/*
 * Shows a Material alert dialog built from dialog texts and two buttons, each pairing a string
 * resource with its click handler.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import text.DialogText

data class DialogButton(@StringRes val textRes: Int, val onClick: () -> Unit)

/** A question with a confirm and a cancel button. */
@Composable
fun ConfirmDialog(title: DialogText, message: DialogText, confirm: DialogButton, cancel: DialogButton, onDismiss: () -> Unit) {
    /**
     * The buttons only run their handlers and do not close the dialog; the caller hides it. A tap
     * outside or back calls onDismiss.
     */
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title.text()) },
        text = { Text(message.text()) },
        confirmButton = { TextButton(onClick = confirm.onClick) { Text(stringResource(confirm.textRes)) } },
        dismissButton = { TextButton(onClick = cancel.onClick) { Text(stringResource(cancel.textRes)) } },
    )
}
