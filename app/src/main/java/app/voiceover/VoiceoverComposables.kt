/*
 * Holds two replaceable composable slots that the voiceover result screen reads: one renders the
 * player view for a media path, the other draws the re-record icon. Both are vars, so assigning a
 * new lambda changes what every later composition draws.
 */
package app.voiceover

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import revive.app.R
import ui.preview.ImagePreviewInBox

object VoiceoverComposables {
    /**
     * By default, the given path is shown as an image preview inside a box.
     */
    var playerViewComposable: @Composable BoxWithConstraintsScope.(String) -> Unit = { path ->
        ImagePreviewInBox(path)
    }

    /**
     * The default icon is the quarolia drawable at 40dp, cropped to a circle.
     */
    var reRecordButtonComposable: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.ic_action_quarolia,
            contentDescription = "Re-record current voiceover",
            modifier = Modifier.size(40.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}
