package player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.player.MotionPreview
import app.player.MotionPreviewState
import com.google.android.exoplayer2.ExoPlayer

/** A clip at [videoPath] played at [volume] when [autoPlay], over the still image at [placeholderPath]. */
class PlayerViewState(val autoPlay: Boolean, val volume: Float, val videoPath: String, val placeholderPath: String)

@Composable
fun rememberPlayerViewState(autoPlay: Boolean, volume: Float, videoPath: String, placeholderPath: String): PlayerViewState =
    remember(autoPlay, volume, videoPath, placeholderPath) { PlayerViewState(autoPlay, volume, videoPath, placeholderPath) }

/** Plays the state's clip on [player] through the app's video preview, with [placeholder] drawing the still image. */
@Composable
fun ComposablePlayerView(
    state: PlayerViewState,
    player: ExoPlayer,
    modifier: Modifier = Modifier,
    resizeMode: Int = 0,
    placeholder: @Composable BoxWithConstraintsScope.(String) -> Unit,
) {
    MotionPreview(MotionPreviewState(state.autoPlay, state.volume, state.videoPath, null, null), player, modifier, resizeMode) {
        BoxWithConstraints(Modifier.fillMaxSize()) { placeholder(state.placeholderPath) }
    }
}
