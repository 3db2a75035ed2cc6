/*
 * Requests in-app and subscription SKU details from the store client and merges both answers into
 * one BillingResult for the products result handler. fetch starts the two queries with separate
 * listeners. publishIfComplete does nothing until productsResult and subsResult are both set, so
 * the first half to arrive publishes nothing. Neither field is cleared after publishing, so a
 * later call repeats the same merge.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.a
import com.android.billingclient.api.b
import com.android.billingclient.api.e_2
import playstore.BillingClientStandIn

class ProductsFetcher(private val resultHandler: ProductsResultHandler) {

    private val productsListener = ProductsListener(this)

    private val subscriptionsListener = SubscriptionsListener(this)

    var subsResult: Pair<e_2, List<SkuDetails>?>? = null

    var productsResult: Pair<e_2, List<SkuDetails>?>? = null

    /** Asks the store for the details of both lists; each listener fills its half. */
    fun fetch(client: BillingClientStandIn, products: List<String>, subscriptions: List<String>) {
        val params = SkuDetailsParams.newBuilder()
        client.querySkuDetailsAsync(params.setType(BillingClient.SkuType.INAPP).setSkusList(products).build(), productsListener)
        client.querySkuDetailsAsync(params.setType(BillingClient.SkuType.SUBS).setSkusList(subscriptions).build(), subscriptionsListener)
    }

    fun publishIfComplete() {
        val pr = productsResult
        val sr = subsResult
        // Successful halves are pooled even when the other half failed. For example, if products
        // fail and two subscriptions come back, those two items are published and the error is
        // dropped.
        if (pr != null && sr != null) {
            val skuResults: MutableList<SkuDetails> = mutableListOf()
            if (pr.first.isSuccessful) {
                skuResults.addAll(pr.second ?: emptyList())
            }
            if (sr.first.isSuccessful) {
                skuResults.addAll(sr.second ?: emptyList())
            }
            // An error is published only when nothing was pooled, and a products failure takes
            // precedence over a subscriptions failure. If both halves succeeded but were empty, an
            // empty list is published as data.
            if (skuResults.isEmpty()) {
                if (!pr.first.isSuccessful) {
                    resultHandler.invoke(
                        BillingResult(
                            responseCode = pr.first.a,
                            message = pr.first.b,
                            finished = pr.first.isFinished
                        )
                    )
                    return
                }
                if (!sr.first.isSuccessful) {
                    resultHandler.invoke(
                        BillingResult(
                            responseCode = sr.first.a,
                            message = sr.first.b,
                            finished = sr.first.isFinished
                        )
                    )
                    return
                }
            }
            resultHandler.invoke(BillingResult(data = skuResults.map(::ProductItem)))
        }
    }
}
