package app.billing

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

interface BillingRepository {

    /** Billing state */

    val productsState: StateFlow<List<ProductItem>?>

    val purchasesState: SharedFlow<List<PurchaseResponse>?>

    fun startConnection()

    fun endConnection()

    /** Starts the connection, as the settings screen's view model asks for it. */
    fun connect() = startConnection()

    /** Whether the store reports a purchase: the status that the purchases result handler decides. */
    val subscriptionState: StateFlow<PurchaseStatus>

    /** Async flows */

    val productsFlow: MutableStateFlow<BillingResult<List<ProductItem>>>

    val purchasesFlow: MutableStateFlow<BillingResult<List<PurchaseResponse>>>

    suspend fun launchPurchaseFlow(
        params: PurchaseParams,
        activity: Activity
    ): PurchaseFlowResult

    suspend fun ensureReady(): Boolean

}
