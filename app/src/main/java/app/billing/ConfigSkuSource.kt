package app.billing

import app.config.ConfigDefaults
import app.config.RemoteConfig
import javax.inject.Inject
import kotlinx.serialization.json.Json

/** The SKU lists that the app's remote configuration names (JSON arrays of SKU ids), merged by SkuProvider with the shipped list. */
class ConfigSkuSource @Inject constructor(private val config: RemoteConfig) : SkuSource, ConfigDefaults {
    override suspend fun getProductsSkus(): List<String> = skus(PRODUCTS)

    override suspend fun getSubscriptionsSkus(): List<String> = skus(SUBSCRIPTIONS)

    /** The lists are read from the configuration on each call: there is nothing to query ahead. */
    override suspend fun queryDetails() {}

    override fun defaults(): Map<String, Any> = mapOf(PRODUCTS to "[]", SUBSCRIPTIONS to "[]")

    private fun skus(key: String): List<String> = runCatching { Json.decodeFromString<List<String>>(config.getString(key)) }.getOrDefault(listOf())

    private companion object {
        const val PRODUCTS = "android_products_skus"
        const val SUBSCRIPTIONS = "android_subscriptions_skus"
    }
}
