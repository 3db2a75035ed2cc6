package subscription

import java.io.Serializable

/** What the paywall hands back to the screen that opened it. */
data class SubscriptionResult(val isSubscribed: Boolean) : Serializable
