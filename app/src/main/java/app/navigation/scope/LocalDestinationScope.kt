package app.navigation.scope

import androidx.compose.runtime.staticCompositionLocalOf

/** The library scope of the destination being shown, for the screens that send a result back from it. */
val LocalDestinationScope = staticCompositionLocalOf<com.ramcosta.composedestinations.scope.DestinationScope<*>?> { null }
