/*
 * Fills the screen with the theme palette's background colour and draws the given content in a Box
 * on top of it, so children stack from the top start.
 */
package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalette

/** A whole screen on the theme's background. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(ThemePalette.palette.background)) {
        content()
    }
}
