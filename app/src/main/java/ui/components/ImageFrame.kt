/*
 * Shows content clipped to a circle on the placeholder colour.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.PlaceholderBackground

/**
 * A round frame that centres its image.
 */
@Composable
fun ImageFrame(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The clip comes before the background, so the fill is round as well. The caller's modifier
    // goes first, so its size bounds the circle.
    Box(modifier.clip(CircleShape).background(PlaceholderBackground), contentAlignment = Alignment.Center) {
        content()
    }
}
