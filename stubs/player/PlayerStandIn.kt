// Stand-in for the device's video decoder, which this machine lacks: an ExoPlayer whose one renderer takes no format,
// so the app's player code sets, loops and stops its clips as on a device, with nothing decoded or shown.
package player

import android.content.Context
import com.google.android.exoplayer2.BaseRenderer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities

object PlayerStandIn {
    fun create(context: Context): ExoPlayer = ExoPlayer.Builder(context, { _, _, _, _, _ -> arrayOf(NoDecoder()) }).build()

    private class NoDecoder : BaseRenderer(C.TRACK_TYPE_VIDEO) {
        override fun getName() = "NoDecoder"
        override fun supportsFormat(format: Format) = RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE)
        override fun render(positionUs: Long, elapsedRealtimeUs: Long) {}
        override fun isReady() = true
        override fun isEnded() = true
    }
}
