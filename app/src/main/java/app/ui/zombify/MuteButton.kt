/*
 * Draws a 40dp round mute toggle whose icon and spoken label follow isMuted. The caller keeps the
 * muted state and flips it in onClick.
 */
package app.ui.zombify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors

/** Turns the result's sound off and on; the icon shows whether it is muted. */
@Composable
fun MuteButton(modifier: Modifier = Modifier, onClick: () -> Unit, isMuted: Boolean) {
    IconButton(onClick, modifier.size(40.dp).clip(CircleShape).background(ReviveColors.buttonBackground)) {
        // The label names what a tap will do: when muted, the speaker-off icon reads "Unmute";
        // otherwise the speaker-on icon reads "Mute".
        Icon(if (isMuted) Icons.Filled.VolumeOff else Icons.Filled.VolumeUp, if (isMuted) "Unmute" else "Mute", tint = ReviveColors.panelContent)
    }
}
