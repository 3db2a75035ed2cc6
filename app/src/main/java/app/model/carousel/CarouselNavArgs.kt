/*
 * The carousel screen's navigation arguments: its fill strategy, a caching switch, an onboarding
 * flag and an optional query.
 */
package app.model.carousel

data class CarouselNavArgs(
    val displayStrategy: DisplayStrategy,
    val isCachingEnabled: Boolean,
    val isOnboarding: Boolean,
    val searchQuery: String?,
)
