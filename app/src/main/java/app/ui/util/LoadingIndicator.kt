/*
 * Shows a Material 3 circular progress indicator in the theme palette's primary colour, sized and
 * placed by the caller's modifier.
 */
package app.ui.util

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemePalette

/** The spinner shown while something loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = ThemePalette.palette.primary)
}
