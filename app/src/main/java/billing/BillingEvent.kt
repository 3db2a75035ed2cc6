package billing

import app.billing.SubscriptionPlan

/** What the paywall sends to its view model. */
sealed interface BillingEvent {
    data class SelectPlan(val plan: SubscriptionPlan) : BillingEvent

    data object Purchase : BillingEvent

    data class Failure(val throwable: Throwable) : BillingEvent
}
