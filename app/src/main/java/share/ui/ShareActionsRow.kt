/*
 * Lays out a full-width row with one accent-colored button per ShareAction, centered with 12 dp
 * between buttons, and reports the tapped action to onClick.
 */
package share.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import share.ShareAction

/** One button per share action. */
@Composable
fun ShareActionsRow(modifier: Modifier, actions: List<ShareAction>, onClick: (ShareAction) -> Unit) {
    // Padding comes after fillMaxWidth, so the 16 dp inset sits inside the full width.
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        actions.forEach { action ->
            Button({ onClick(action) }, colors = ButtonDefaults.buttonColors(backgroundColor = ReviveColors.accent)) {
                // The label is the action's string resource. An empty actions list leaves the row
                // blank.
                Text(stringResource(action.title), color = ReviveColors.TextPrimary)
            }
        }
    }
}
