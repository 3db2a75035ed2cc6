package app.nav.customtypes

import app.model.carousel.DisplayStrategy
import app.navigation.types.ParcelableNavTypes

/** The carousel's strategy in its route, Base64-encoded as the app.nav routes write it. */
val displayStrategyNavType = ParcelableNavTypes(DisplayStrategy::class.java, base64InRoute = true)
