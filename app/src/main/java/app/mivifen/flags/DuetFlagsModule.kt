/*
 * Binds DuetFlags as a RemoteConfig-backed singleton and also adds that same instance to the app's
 * set of ConfigDefaults.
 */
package app.mivifen.flags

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
object DuetFlagsModule {
    @Provides
    @Singleton
    fun duetFlags(config: RemoteConfig): DuetFlags = DuetFlagsImpl(config)

    /**
     * Returns the DuetFlags singleton itself, which is possible because DuetFlags is a
     * ConfigDefaults.
     */
    @Provides
    @IntoSet
    fun duetFlagsDefaults(reader: DuetFlags): ConfigDefaults = reader
}
