/*
 * Stores a fetched product result in the repository's productsFlow, blocking the calling thread
 * until it is done. A result with data replaces the stored value. An error keeps earlier products
 * if there are any, and replaces the value only when nothing was loaded yet.
 */
package app.billing

import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ProductsResultHandler(private val repository: BillingRepositoryImpl) :
    Function1<BillingResult<List<ProductItem>>, Unit> {

    override fun invoke(result: BillingResult<List<ProductItem>>) {
        runBlocking {
            if (result.hasData()) {
                repository.productsFlow.value = result
                Timber.tag("billing")
                Timber.d("fetch products ok ${result.data?.size}")
            } else {
                Timber.tag("billing")
                Timber.d("fetch products err %s", result.responseCode)
                // A fresh copy is assigned because BillingResult uses identity equality, so the
                // StateFlow emits the kept products again while the error's code is dropped.
                val currentFlowValue = repository.productsFlow.value
                if (currentFlowValue.hasData()) {
                    repository.productsFlow.value = BillingResult(
                        data = currentFlowValue.data,
                        responseCode = currentFlowValue.responseCode,
                        message = currentFlowValue.message,
                        finished = currentFlowValue.finished
                    )
                } else {
                    repository.productsFlow.value = result
                }
            }
        }
    }
}
