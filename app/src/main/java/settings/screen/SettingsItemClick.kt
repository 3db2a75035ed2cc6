/*
 * Draws one settings row and turns a tap into that row's SettingsEvent. SettingsItemAction
 * captures the callback and the item, so each row gets its own click handler.
 */
package settings.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import contract.SettingsEvent
import settingsmenu.SettingsSection

/** A settings row: its title, and its description under it when there is one. */
@Composable
fun SettingsItemClick(title: String, onClick: () -> Unit, shape: Shape, description: String) {
    // Clipping before clickable bounds the ripple to the row's shape. Padding comes last, so the
    // whole padded area takes taps.
    Column(Modifier.fillMaxWidth().clip(shape).clickable(onClick = onClick).padding(16.dp)) {
        Text(title, color = ReviveColors.primaryText)
        // An empty description, which SettingsSections passes for a null one, leaves only the
        // title.
        if (description.isNotEmpty()) {
            Text(description, style = MaterialTheme.typography.body2, color = ReviveColors.SecondaryText)
        }
    }
}

/** Hands the row's action on to [onClick]. */
class SettingsItemAction(val onClick: (SettingsEvent) -> Unit, val item: SettingsSection.Item) : () -> Unit {
    /**
     * Sends the action stored on the item, not a value built at tap time.
     */
    override fun invoke() = onClick(item.action)
}
