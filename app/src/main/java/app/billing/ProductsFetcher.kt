package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.e_2

class ProductsFetcher(private val _fetcher: ProductsResultHandler) {

    private val productsListener = ProductsListener(this)

    private val purchasesListener = PurchasesListener(this)

    var subsResult: Pair<e_2, List<SkuDetails>?>? = null

    var productsResult: Pair<e_2, List<SkuDetails>?>? = null

    fun publishIfComplete() {
        val pr = productsResult
        val sr = subsResult
        if (pr != null && sr != null) {
            val skuResults: MutableList<SkuDetails> = mutableListOf()
            if (pr.first.isSuccessful) {
                skuResults.addAll(pr.second ?: emptyList())
            }
            if (sr.first.isSuccessful) {
                skuResults.addAll(sr.second ?: emptyList())
            }
            if (skuResults.isEmpty()) {
                if (!pr.first.isSuccessful) {
                    _fetcher.invoke(
                        BillingResult(
                            responseCode = pr.first.a,
                            message = pr.first.b,
                            finished = pr.first.isFinished
                        )
                    )
                    return
                }
                if (!sr.first.isSuccessful) {
                    _fetcher.invoke(
                        BillingResult(
                            responseCode = sr.first.a,
                            message = sr.first.b,
                            finished = pr.first.isFinished
                        )
                    )
                    return
                }
            }
            _fetcher.invoke(BillingResult(data = skuResults.map(::ProductItem)))
        }
    }
}
