package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.e_2

/** The in-app products' details: the first of the fetcher's two halves. */
class ProductsListener(private val fetcher: ProductsFetcher) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: e_2, details: List<SkuDetails>?) {
        fetcher.productsResult = result to details
        fetcher.publishIfComplete()
    }
}
