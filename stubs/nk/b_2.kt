// Adapter: R8-renamed app code (app.player): `b` is rememberMotionPreviewState, `a` is MotionPreview, each with its
// `$default` mask.
package nk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.player.MotionPreview
import app.player.MotionPreviewState
import app.player.rememberMotionPreviewState
import bridge.callComposable
import bridge.isDefault
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

object b_2 {
    fun b(
        enabled: Boolean, volume: Float, previewUrl: String, videoUrl: String?, cacheKey: String?,
        composer: Composer, changed: Int, default: Int,
    ): MotionPreviewState = callComposable(composer) {
        rememberMotionPreviewState(enabled, volume, previewUrl, videoUrl.takeUnless { default.isDefault(3) }, cacheKey.takeUnless { default.isDefault(4) })
    }

    fun a(
        state: MotionPreviewState, player: ExoPlayer, modifier: Modifier, resizeMode: Int, content: @Composable () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        MotionPreview(
            state = state,
            player = player,
            modifier = if (default.isDefault(2)) Modifier else modifier,
            resizeMode = if (default.isDefault(3)) AspectRatioFrameLayout.RESIZE_MODE_FIT else resizeMode,
            content = if (default.isDefault(4)) ({}) else content,
        )
    }
}
