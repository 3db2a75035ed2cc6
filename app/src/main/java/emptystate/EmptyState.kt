/*
 * A composable that stacks an icon, a title, a description and an action button. The group is
 * centred horizontally and vertically inside whatever size the caller's modifier gives it.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors

/** An icon, a title, a description and one action button, centred. */
@Composable
fun EmptyState(
    modifier: Modifier,
    title: String,
    description: String,
    icon: Painter,
    actionLabel: String,
    onAction: () -> Unit,
) {
    // The padding comes after the caller's modifier, so it sits inside any size the caller sets.
    // spacedBy with CenterVertically puts 12dp between the four children and centres the group in
    // a taller column.
    Column(
        modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the icon as decorative, so screen readers skip it.
        Image(icon, contentDescription = null)
        Text(title, style = MaterialTheme.typography.h6, color = ReviveColors.primaryText, textAlign = TextAlign.Center)
        Text(description, style = MaterialTheme.typography.body2, color = ReviveColors.SecondaryText, textAlign = TextAlign.Center)
        // The button does nothing but call onAction.
        Button(onClick = onAction) { Text(actionLabel) }
    }
}
