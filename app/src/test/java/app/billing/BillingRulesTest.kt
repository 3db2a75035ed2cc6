/*
 * Checks two billing rules on a repository with an empty bundled config. A purchases answer that
 * is empty or failed resets the subscription state, even after a paid one. A failed subscriptions
 * query is published under its own response code and not marked finished.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
import app.config.BundledRemoteConfig
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.android.billingclient.api.BillingResult as StoreResult

@RunWith(RobolectricTestRunner::class)
class BillingRulesTest {
    private val repository = BillingRepositoryImpl(ApplicationProvider.getApplicationContext(), ConfigSkuSource(BundledRemoteConfig("{}") { emptySet() }))

    private fun store(code: Int) = StoreResult.newBuilder().setResponseCode(code).build()

    @Test
    fun anEmptyOrFailedPurchasesAnswerResetsTheStatus() {
        val handler = PurchasesResultHandler(repository)
        // A purchase whose JSON has product p and token t, with an empty signature.
        val paid = BillingResult(data = listOf(PurchaseResponse(Purchase("""{"productId":"p","purchaseToken":"t"}""", ""))))
        val status = { repository.subscriptionState.value.let { it.isActive to it.token } }

        // Paid makes the state active with token t. An empty list and a disconnected service each
        // reset it to inactive with no token.
        handler(paid)
        assertEquals(true to "t", status())
        handler(BillingResult(data = emptyList()))
        assertEquals(false to null, status())
        handler(paid)
        handler(BillingResult(responseCode = BillingResponseCode.SERVICE_DISCONNECTED))
        assertEquals(false to null, status())
    }

    @Test
    fun aFailedSubscriptionsQueryIsPublishedAsItsOwnError() {
        val fetcher = ProductsFetcher(ProductsResultHandler(repository))
        // The products query succeeds with no products while the subscriptions query fails, and
        // both results are in place before publishing.
        fetcher.productsResult = store(BillingResponseCode.OK) to emptyList()
        fetcher.subsResult = store(BillingResponseCode.SERVICE_DISCONNECTED) to null
        fetcher.publishIfComplete()

        val published = repository.productsFlow.value
        assertEquals(BillingResponseCode.SERVICE_DISCONNECTED to false, published.responseCode to published.finished)
    }
}
