/*
 * Applies a purchase query result to the repository. Purchase data goes to purchasesFlow, failures
 * go to handlePurchasesError, and purchaseStatusFlow is recomputed on every call.
 */
package app.billing

import kotlinx.coroutines.runBlocking

class PurchasesResultHandler(private val repository: BillingRepositoryImpl) :
    Function1<BillingResult<List<PurchaseResponse>>, Unit> {

    override fun invoke(response: BillingResult<List<PurchaseResponse>>) {
        runBlocking {
            if (response.hasData()) {
                repository.purchasesFlow.value = response
            } else {
                // A missing response code is passed as 0.
                repository.handlePurchasesError(response.responseCode ?: 0)
            }
            val purchases = response.data
            // An error result has no data, so it also resets the status to inactive with no token.
            // Otherwise the first purchase's token is kept.
            if (purchases.isNullOrEmpty()) {
                repository.purchaseStatusFlow.value = PurchaseStatus()
            } else {
                val token: String? = purchases.firstOrNull()?.purchase?.purchaseToken
                repository.purchaseStatusFlow.value = PurchaseStatus(true, token)
            }
        }
    }
}
