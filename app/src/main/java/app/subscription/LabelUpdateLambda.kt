package app.subscription

import h1.g_2

// Restarts PaywallLabel when its scope is recomposed.
class LabelUpdateLambda(val text: String, val changedFlags: Int) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, i: Int) {
        // Adding 0x1 makes the 0xB check fail, so the restarted call always runs the body.
        PaywallLabel(changedFlags or 1, composer, text)
    }
}
