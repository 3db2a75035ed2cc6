/*
 * Draws the recorder's round buttons in a padded row, and each button sends its RecorderEvent
 * through onEvent. The state decides the buttons. Idle shows one record button, and Recording and
 * Playing each show one stop button. Finished shows a play button and a delete button side by
 * side. A second overload takes a composer and a default mask and calls the composable inside
 * callComposable. It passes Modifier when default.isDefault(1) holds, and otherwise it requires a
 * non-null modifier.
 */
package quarolia.recorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import bridge.callComposable
import bridge.isDefault

/** The recorder's buttons: record, stop while recording or playing, then play and delete. */
@Composable
@JvmName("RecorderControlsContent")
fun RecorderControls(state: RecorderState, modifier: Modifier = Modifier, onEvent: (RecorderEvent) -> Unit) {
    Row(modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // A local helper, so every button gets the same 64 dp circle, background, click wiring and
        // a content description that accessibility services read.
        @Composable
        fun button(description: String, event: RecorderEvent, content: @Composable () -> Unit) =
            IconButton({ onEvent(event) }, Modifier.size(64.dp).clip(CircleShape).background(ReviveColors.buttonBackground)
                .semantics { contentDescription = description }, content = content)
        when (state) {
            RecorderState.Idle -> button("Record", RecorderEvent.Record) { Box(Modifier.size(28.dp).clip(CircleShape).background(Color.Red)) }
            // Playing carries a file, yet it shows the same stop button as Recording, and the Stop
            // event carries no file.
            RecorderState.Recording, is RecorderState.Playing ->
                button("Stop", RecorderEvent.Stop) { Box(Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)).background(Color.White)) }
            is RecorderState.Finished -> {
                // Finished is the only state with two buttons, and the row spaces them 16 dp
                // apart.
                button("Play", RecorderEvent.Play) { Icon(Icons.Filled.PlayArrow, null, tint = Color.White) }
                button("Delete", RecorderEvent.Delete) { Icon(Icons.Filled.Delete, null, tint = Color.White) }
            }
        }
    }
}

/** The same, called with the composer and `$default` mask, as the recording screen calls it. */
fun RecorderControls(state: RecorderState, modifier: Modifier?, onEvent: (RecorderEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { RecorderControls(state, if (default.isDefault(1)) Modifier else modifier!!, onEvent) }
