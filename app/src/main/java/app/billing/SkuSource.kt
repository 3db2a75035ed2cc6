/*
 * Suspending source of product and subscription SKU lists, plus a details query.
 */
package app.billing

interface SkuSource {
    suspend fun getProductsSkus(): List<String>

    suspend fun getSubscriptionsSkus(): List<String>

    suspend fun queryDetails()
}
