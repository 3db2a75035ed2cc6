/*
 * Supplies the app's one AdsConfig, read from the remote configuration, and adds that same
 * instance to the set of ConfigDefaults so the defaults of its keys are registered.
 */
package app.ads.config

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
object AdsConfigModule {
    @Provides
    @Singleton
    fun adsConfig(config: RemoteConfig): AdsConfig = AdsConfigImpl(config)

    @Provides
    @IntoSet
    fun adsConfigDefaults(reader: AdsConfig): ConfigDefaults = reader
}
