package app.player

import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.exoplayer2.ExoPlayer

/** The one player that the screens' video previews share; the screen's host provides it. */
val LocalExoPlayer = staticCompositionLocalOf<ExoPlayer> { error("No player provided") }
