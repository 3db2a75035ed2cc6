// Stand-in for the Play Billing service (no store can be reached here): the members of the library's BillingClient
// that the app calls, answered on this machine. It offers the details of the products in playstore/products.tsv and
// answers every purchase and purchases query as unpaid; only test code may set paidSku to make it answer paid.
package playstore

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

class BillingClientStandIn(private val purchasesUpdated: PurchasesUpdatedListener) {
    var isReady: Boolean = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        if (!isReady) return listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null)
        val offered = catalogue.filter { it.type == params.skuType && it.sku in params.skusList }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), offered)
    }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), bought().filter { it.skuType() == skuType })
    }

    /** The purchase screen of the store: nobody pays here, so the purchase ends canceled unless a test paid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        val bought = bought()
        purchasesUpdated.onPurchasesUpdated(
            result(if (bought.isEmpty()) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK),
            bought.ifEmpty { null },
        )
        return result(BillingResponseCode.OK)
    }

    private fun bought(): List<Purchase> = listOfNotNull(paidSku).map { sku ->
        Purchase(JSONObject().put("productId", sku).put("purchaseToken", "token-$sku").put("purchaseState", 1).toString(), "")
    }

    private fun Purchase.skuType(): String? = catalogue.find { it.sku in products }?.type

    companion object {
        /** Test code only: the SKU that this store answers as bought. Null, as it starts: nothing is paid. */
        @VisibleForTesting
        @Volatile
        var paidSku: String? = null

        /** sku, type, price, price in micros, currency, subscription period, title (one product a line). */
        private val catalogue: List<SkuDetails> by lazy {
            BillingClientStandIn::class.java.getResource("/playstore/products.tsv")!!.readText().lines()
                .filter { it.isNotBlank() }
                .map { line ->
                    val field = line.split('\t')
                    SkuDetails(JSONObject().put("productId", field[0]).put("type", field[1]).put("price", field[2])
                        .put("price_amount_micros", field[3].toLong()).put("price_currency_code", field[4])
                        .put("subscriptionPeriod", field[5]).put("title", field[6]).put("description", field[6]).toString())
                }
        }

        private fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()
    }
}
