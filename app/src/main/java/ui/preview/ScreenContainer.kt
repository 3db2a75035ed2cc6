/*
 * Shared screen scaffolding: a full-size box on the app background, and a settings icon button for
 * the action bar.
 */
package ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.ReviveColors
import revive.app.R

/** A full screen on the app's background. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    // The status-bar padding comes after the background, so the colour fills behind the status bar
    // while the content starts below it.
    Box(Modifier.fillMaxSize().background(ReviveColors.Background).statusBarsPadding()) { content() }
}

/** The action bar's menu button, which opens the settings. */
@Composable
fun MenuButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The label comes from a string resource, so screen readers announce the settings action.
        // The tint matches the primary text colour.
        Icon(Icons.Filled.Settings, stringResource(R.string.action_settings), tint = ReviveColors.primaryText)
    }
}
