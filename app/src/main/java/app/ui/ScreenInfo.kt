package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.player.LocalExoPlayer
import player.PlayerStandIn

/** The size of the screen the content is shown on, in dp. */
data class ScreenInfo(val widthDp: Int, val heightDp: Int)

val LocalScreenInfo = staticCompositionLocalOf<ScreenInfo> { error("No screen info provided") }

/** Hosts the app's screens: gives them the screen's size and the one player their previews share. */
@Composable
fun ScreenHost(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val player = remember { PlayerStandIn.create(context) }
    DisposableEffect(player) { onDispose { player.release() } }
    val configuration = LocalConfiguration.current
    CompositionLocalProvider(
        LocalExoPlayer provides player,
        LocalScreenInfo provides ScreenInfo(configuration.screenWidthDp, configuration.screenHeightDp),
        content = content,
    )
}
