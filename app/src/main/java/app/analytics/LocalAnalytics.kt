/*
 * Lets composables, which cannot take constructor injection, reach the Analytics of the singleton
 * component: an entry point exposes it, and LocalAnalytics looks it up through the application
 * context.
 */
package app.analytics

import analytics.Analytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    fun analytics(): Analytics
}

/** The app's one analytics service (from Hilt), for the composables that track events. */
object LocalAnalytics {
    val current: Analytics
        /**
         * The getter only reads composition locals and writes no state, which ReadOnlyComposable
         * requires.
         */
        @Composable @ReadOnlyComposable
        get() = EntryPointAccessors.fromApplication(LocalContext.current.applicationContext, AnalyticsEntryPoint::class.java).analytics()
}
