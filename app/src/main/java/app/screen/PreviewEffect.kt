/*
 * One-shot effects a preview screen emits. The sealed interface lets handlers match exhaustively
 * over start, stop, idle, opening a preview with its arguments, and showing the paywall.
 */
package app.screen

import app.mvi.UiEffect
import subscription.SubscriptionSource as PaywallSource
import app.preview.Preview

sealed interface PreviewEffect : UiEffect {

    object Start : PreviewEffect

    object Stop : PreviewEffect

    object Idle : PreviewEffect

    data class OpenPreviewScreen(
        val arguments: Preview,
    ) : PreviewEffect

    /**
     * With no source given, the paywall reports PaywallSource.Default.
     */
    data class DisplayPaywall(
        val source: PaywallSource = PaywallSource.Default,
    ) : PreviewEffect
}
