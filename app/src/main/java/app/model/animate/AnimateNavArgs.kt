/*
 * The animate screen's navigation arguments: the processed result, an optional search query and an
 * onboarding flag.
 */
package app.model.animate

data class AnimateNavArgs(val arguments: AnimateArguments, val searchQuery: String?, val isOnboarding: Boolean)
