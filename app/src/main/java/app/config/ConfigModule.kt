/*
 * Builds the one RemoteConfig from the bundled raw settings and the registered defaults.
 */
package app.config

import android.content.Context
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import revive.app.R

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {
    /** The registered defaults are read on first use: their readers need this config themselves. */
    @Provides
    @Singleton
    fun remoteConfig(
        @ApplicationContext context: Context,
        defaults: Lazy<@JvmSuppressWildcards Set<ConfigDefaults>>,
    ): RemoteConfig {
        // The file is read only once, since the provider is a singleton, and use closes the
        // reader.
        val settings = context.resources.openRawResource(R.raw.remote_config).reader().use { it.readText() }
        // defaults.get() runs inside the lambda, so the set is built only when BundledRemoteConfig
        // calls it, not while this provider runs.
        return BundledRemoteConfig(settings) { defaults.get() }
    }
}
