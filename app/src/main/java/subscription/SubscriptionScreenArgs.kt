/*
 * Navigation argument of the paywall: the place it was opened from.
 */
package subscription

data class SubscriptionScreenArgs(val source: SubscriptionSource)
