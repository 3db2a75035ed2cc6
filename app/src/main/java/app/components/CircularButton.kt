/*
 * Draws a close icon on a circle of the hint background and calls onClick when tapped.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.ReviveColors
import revive.app.R

/** A round close button. */
@Composable
fun CircularButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The circle is added after the caller's modifier, so any padding given there lies outside the
    // background.
    IconButton(onClick, modifier.background(ReviveColors.HintBackground, CircleShape)) {
        // An unspecified tint keeps the drawable's own colors.
        Icon(painterResource(R.drawable.ic_close_24), "Close", tint = Color.Unspecified)
    }
}
