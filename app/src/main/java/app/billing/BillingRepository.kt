package app.billing

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import xm.a1_2
import xm.f0_2
import xm.n0_2

interface BillingRepository {

    /** Billing state */

    val productsState: f0_2<List<ProductItem>?>

    val purchasesState: n0_2<List<PurchaseResponse>?>

    fun startConnection()

    fun endConnection()

    /** Starts the connection, as the settings screen's view model asks for it. */
    fun connect() = startConnection()

    /** Whether the store reports a purchase: the status that the purchases result handler decides. */
    val subscriptionState: StateFlow<PurchaseStatus>

    /** Async flows */

    val productsFlow: a1_2<BillingResult<List<ProductItem>>>

    val purchasesFlow: a1_2<BillingResult<List<PurchaseResponse>>>

    suspend fun launchPurchaseFlow(
        params: PurchaseParams,
        activity: Activity
    ): PurchaseFlowResult

    suspend fun ensureReady(): Boolean

}
