/*
 * Home route argument; true when reached through the onboarding's try-it button.
 */
package home.args

data class HomeScreenArgs(val isFromOnboarding: Boolean)
