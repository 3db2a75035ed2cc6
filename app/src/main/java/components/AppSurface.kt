package components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.theme.ReviveColors

/** A full screen on the app's background. */
@Composable
fun AppSurface(content: @Composable () -> Unit) = Surface(color = ReviveColors.Background, content = content)
