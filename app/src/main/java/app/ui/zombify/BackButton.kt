/*
 * A Material icon button showing the auto-mirrored back arrow, which flips in right-to-left
 * layouts, with a localized description and the primary text tint.
 */
package app.ui.zombify

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ReviveColors
import revive.app.R

@Composable
fun BackButton(onClick: () -> Unit) {
    // Only the click is passed on; size and touch target come from IconButton's defaults.
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = ReviveColors.primaryText)
    }
}
