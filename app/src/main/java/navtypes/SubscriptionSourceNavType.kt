/*
 * Navigation type for SubscriptionSource route arguments, built from its class.
 */
package navtypes

import app.navigation.types.ParcelableNavTypes
import subscription.SubscriptionSource

val subscriptionSourceNavType = ParcelableNavTypes(SubscriptionSource::class.java)
