/*
 * Binds the billing interfaces to their implementations; ConfigSkuSource serves both as the
 * SkuSource and, through the multibound set, as one of the ConfigDefaults.
 */
package app.billing

import app.config.ConfigDefaults
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface BillingModule {
    @Binds
    fun billingRepository(impl: BillingRepositoryImpl): BillingRepository

    @Binds
    fun skuSource(source: ConfigSkuSource): SkuSource

    @Binds
    @IntoSet
    fun skuSourceDefaults(source: ConfigSkuSource): ConfigDefaults
}
