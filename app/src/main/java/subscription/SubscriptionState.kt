package subscription

/** What the settings card shows: Free, or Pro with the plan's description ([format]). */
sealed interface SubscriptionState {
    data object Free : SubscriptionState
    data class Pro(val format: String) : SubscriptionState
}
