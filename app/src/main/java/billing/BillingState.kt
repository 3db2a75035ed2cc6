package billing

import app.billing.SubscriptionPlan

/** What the paywall shows. A null title, feature list or background falls back to the paywall's own defaults. */
sealed interface BillingState {
    data class Content(
        val title: String?,
        val features: List<String>?,
        val subscriptions: List<SubscriptionPlan>,
        val backgroundUrl: String?,
        val isFooterHidden: Boolean,
    ) : BillingState
}
