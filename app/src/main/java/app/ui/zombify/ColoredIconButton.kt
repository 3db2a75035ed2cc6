/*
 * Draws an icon button over a circle of the given colour, with an icon tinted by the caller.
 */
package app.ui.zombify

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon button on a round background of its own colour. */
@Composable
fun ColoredIconButton(modifier: Modifier, backgroundColor: Color, painter: Painter, tint: Color, onClick: () -> Unit) {
    // The background is applied after the caller's modifier, so any padding in that modifier
    // shrinks the circle rather than surrounding it.
    IconButton(onClick = onClick, modifier = modifier.background(backgroundColor, CircleShape)) {
        // The icon has no content description, so screen readers get no label from it.
        Icon(painter = painter, contentDescription = null, tint = tint)
    }
}
