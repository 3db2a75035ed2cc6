/*
 * Binds one app-wide MediaLimits backed by remote config, and adds that same instance to the set
 * of config defaults.
 */
package app.profile.config

import app.config.ConfigDefaults
import app.config.RemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MediaLimitsModule {
    @Provides
    @Singleton
    fun mediaLimits(config: RemoteConfig): MediaLimits = RemoteMediaLimits(config)

    /**
     * Takes the singleton MediaLimits, so the set entry is that same object. MediaLimits must
     * itself be a ConfigDefaults for this to compile.
     */
    @Provides
    @IntoSet
    fun mediaLimitsDefaults(reader: MediaLimits): ConfigDefaults = reader
}
