/*
 * Plays a looping video preview on a shared ExoPlayer over placeholder content.
 * rememberMotionPreviewState keeps one state object for each set of inputs. While that state is
 * enabled, MotionPreview loads the state's url into the player and starts playback. It stops the
 * player when the url or the player changes, or when the preview leaves composition. The player
 * view sits above the content with a transparent shutter, so the content shows through until video
 * frames arrive.
 */
package app.player

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

/** What a video preview plays: the video, else the preview clip, looped at [volume] while [enabled]. */
class MotionPreviewState(
    val enabled: Boolean,
    val volume: Float,
    val previewUrl: String,
    val videoUrl: String?,
    val cacheKey: String?,
) {
    /**
     * A non-null videoUrl wins. For example, a null videoUrl gives previewUrl.
     */
    val url: String get() = videoUrl ?: previewUrl
}

@Composable
fun rememberMotionPreviewState(
    enabled: Boolean,
    volume: Float,
    previewUrl: String,
    videoUrl: String? = null,
    cacheKey: String? = null,
): MotionPreviewState = remember(enabled, volume, previewUrl, videoUrl, cacheKey) {
    MotionPreviewState(enabled, volume, previewUrl, videoUrl, cacheKey)
}

/** Plays [state] on [player] over [content], which shows until the video covers it. */
@Composable
fun MotionPreview(
    state: MotionPreviewState,
    player: ExoPlayer,
    modifier: Modifier = Modifier,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    content: @Composable () -> Unit = {},
) {
    Box(modifier) {
        content()
        if (state.enabled) {
            // The effect is keyed only on player and url. A new volume builds a new state, but the
            // player keeps the old volume until the url or player changes.
            DisposableEffect(player, state.url) {
                player.setMediaItem(MediaItem.fromUri(state.url))
                player.volume = state.volume
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.prepare()
                player.play()
                // The player is shared, so it is stopped here. The next preview's effect then sets
                // its own media item.
                onDispose { player.stop() }
            }
            AndroidView(
                factory = { PlayerView(it).apply { useController = false; this.resizeMode = resizeMode; setShutterBackgroundColor(Color.TRANSPARENT); this.player = player } },
                modifier = Modifier.matchParentSize(),
            )
        }
    }
}
