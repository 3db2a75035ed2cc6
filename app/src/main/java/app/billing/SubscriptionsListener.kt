package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.e_2

/** The subscriptions' details: the second of the fetcher's two halves. */
class SubscriptionsListener(private val fetcher: ProductsFetcher) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: e_2, details: List<SkuDetails>?) {
        fetcher.subsResult = result to details
        fetcher.publishIfComplete()
    }
}
