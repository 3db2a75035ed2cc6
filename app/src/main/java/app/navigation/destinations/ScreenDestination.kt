package app.navigation.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Sealed, so every implementation must be declared in this module and package.
 */
sealed interface ScreenDestination<T> : DestinationSpec<T>
