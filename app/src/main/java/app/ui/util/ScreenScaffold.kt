package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalette
import app.ui.ScreenHost

/** A whole screen on the theme's background, with what ScreenHost gives its content. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    ScreenHost {
        Box(Modifier.fillMaxSize().background(ThemePalette.palette.background)) {
            content()
        }
    }
}
