package app.subscription

import androidx.compose.runtime.Composer

// Restarts PaywallVideo when its scope is recomposed.
class PaywallVideoRestart(val videoUrl: String, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Adding 0x1 makes the 0xB check fail, so the restarted call always runs the body.
        PaywallVideo(changedFlags or 1, composer, videoUrl)
    }
}
