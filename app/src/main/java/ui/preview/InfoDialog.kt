package ui.preview

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A dialog with a title, a description and one button; the button and a dismiss both call onDismiss.
 */
@Composable
fun InfoDialog(
    title: String,
    description: String,
    confirmButtonTitle: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(confirmButtonTitle) } },
        modifier = modifier,
        title = { Text(title) },
        text = { Text(description) },
    )
}
