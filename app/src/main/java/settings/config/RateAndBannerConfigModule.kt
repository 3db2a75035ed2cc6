/*
 * Provides one RemoteAppConfig over RemoteConfig as the app's RateAndBannerConfig, and adds that
 * same instance to the set of ConfigDefaults.
 */
package settings.config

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
object RateAndBannerConfigModule {
    @Provides
    @Singleton
    fun rateAndBannerConfig(config: RemoteConfig): RateAndBannerConfig = RemoteAppConfig(config)

    /**
     * The set entry is the singleton itself, which compiles only because RateAndBannerConfig is a
     * ConfigDefaults.
     */
    @Provides
    @IntoSet
    fun rateAndBannerConfigDefaults(reader: RateAndBannerConfig): ConfigDefaults = reader
}
