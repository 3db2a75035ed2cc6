// Adapter: R8-renamed app code (app.player); `a_5` is app.player.LocalExoPlayer.
package nk

import app.player.LocalExoPlayer

object f_2 {
    val a_5 = LocalExoPlayer
}
