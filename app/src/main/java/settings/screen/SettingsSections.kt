/*
 * Renders settings sections as stacked groups. Each group is a caption title above a rounded card
 * that holds its items, with dividers between them. Every item's click goes through
 * SettingsItemAction with the shared onClick callback and that item, so all sections report to one
 * handler.
 */
package settings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import contract.SettingsEvent
import d1.*
import settingsmenu.SettingsSection
import app.theme.ReviveColors

@Composable
fun SettingsSections(sections: List<SettingsSection>, onClick: (SettingsEvent) -> Unit) {
    // Each section, the first included, starts with a 32dp gap, so the list sits 32dp below
    // whatever precedes it.
    sections.forEach {
        Spacer(Modifier.height(32.dp))

        Text(
            text = stringResource(it.titleRes),
            style = MaterialTheme.typography.caption,
            color = ReviveColors.sectionTitleColor,
            modifier = Modifier.padding(start = 23.dp, bottom = 8.dp),
        )

        Card(
            modifier = Modifier.padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = ReviveColors.cardBackground,
        ) {
            Column {
                it.items.forEach { item ->
                    // Only the outer corners of the first and last item are rounded.
                    val itemShape = when (item) {
                        // Items are matched by equality, not by position. A one-item section takes
                        // this branch, so only its top corners are rounded, and any item equal to
                        // the first item also gets this shape.
                        it.items[0] -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        it.items.last() -> RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                        else -> RoundedCornerShape(topStart = 0.dp)
                    }
                    SettingsItemClick(
                        title = stringResource(item.titleRes),
                        onClick = SettingsItemAction(onClick, item),
                        shape = itemShape,
                        description = item.description.orEmpty(),
                    )
                    // This check also uses equality, so no divider follows the last item or any
                    // item equal to it.
                    if (item != it.items.last()) {
                        Divider(
                            color = ReviveColors.dividerColor,
                        )
                    }
                }
            }
        }
    }
}
