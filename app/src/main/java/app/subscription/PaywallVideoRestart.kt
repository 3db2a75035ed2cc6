package app.subscription

import h1.g_2

// Restarts PaywallVideo when its scope is recomposed.
class PaywallVideoRestart(val videoUrl: String, val changedFlags: Int) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, flags: Int) {
        // Adding 0x1 makes the 0xB check fail, so the restarted call always runs the body.
        PaywallVideo(changedFlags or 1, composer, videoUrl)
    }
}
