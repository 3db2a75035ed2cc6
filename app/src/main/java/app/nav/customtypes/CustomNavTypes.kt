package app.nav.customtypes

import app.model.animate.AnimateArguments
import app.model.carousel.DisplayStrategy
import app.navigation.types.ParcelableNavTypes

/** The carousel's strategy in its route, Base64-encoded as the app.nav routes write it. */
val displayStrategyNavType = ParcelableNavTypes(DisplayStrategy::class.java, base64InRoute = true)

/** The animate screen's arguments in its route, Base64-encoded as the app.nav routes write it. */
val animateArgumentsNavType = ParcelableNavTypes(AnimateArguments::class.java, base64InRoute = true)
