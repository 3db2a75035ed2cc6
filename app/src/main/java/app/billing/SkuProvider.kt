/*
 * Builds SKU lists on the IO dispatcher by joining ids bundled in the app's
 * available_sku_list.json asset with ids from a SkuSource. The subscription list and the product
 * list both start from the same asset list.
 */
package app.billing

import android.content.Context
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class SkuProvider(val source: SkuSource, val context: Context) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getSubscriptionsSkus(): List<String> = withContext(dispatcher) {
        // The backend is queried first, and any exception it throws escapes before the asset is
        // read.
        val backendSkus = source.getSubscriptionsSkus()
        val skus: MutableList<String> = loadAvailableSkus(this@SkuProvider).toMutableList()
        skus += backendSkus
        // distinct keeps first occurrences, so asset ids lead: asset [a, b] plus backend [b, c]
        // gives [a, b, c].
        skus.asSequence()
            .distinct()
            .toList()
    }

    suspend fun getProductsSkus(): List<String> = withContext(dispatcher) {
        val backendSkus = source.getProductsSkus()
        val skus: MutableList<String> = loadAvailableSkus(this@SkuProvider).toMutableList()
        skus += backendSkus
        skus.asSequence()
            .distinct()
            .toList()
    }

    companion object {
        /**
         * Any failure opening or parsing the asset, which must be a JSON array of strings, gives
         * an empty list. The stream is closed afterwards whenever it was opened.
         */
        fun loadAvailableSkus(provider: SkuProvider): List<String> {
            var inputStream: InputStream? = null
            return kotlin.runCatching {
                inputStream = provider.context.assets
                    .open("available_sku_list.json")

                inputStream?.let { stream ->
                    Json.decodeFromStream<List<String>>(stream)
                } ?: listOf()
            }
                .getOrDefault(listOf())
                .also { inputStream?.close() }
        }
    }
}
