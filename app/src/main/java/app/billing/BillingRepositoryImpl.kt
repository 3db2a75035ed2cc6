/*
 * Keeps one store connection and exposes products, purchases and subscription status as state
 * flows. startConnection connects through ensureReady, has a ProductsFetcher load the details of
 * both SKU lists, then queries the subscriptions already bought. Purchases from that query and
 * from the client's update callback both pass through publishPurchases to the purchases result
 * handler. launchPurchaseFlow also connects first when needed.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a
import com.android.billingclient.api.b
import com.android.billingclient.api.e_2
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import playstore.BillingClientStandIn
import timber.log.Timber

/**
 * The billing engine: one connection to the store, the products of both SKU lists, and the purchases, whose
 * status the purchases result handler decides.
 */
@Singleton
class BillingRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    skuSource: SkuSource,
) : BillingRepository {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so a later startConnection
     * can still run; Main.immediate skips the redispatch when the caller is already on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val skuProvider = SkuProvider(skuSource, context)

    private val purchasesResultHandler = PurchasesResultHandler(this)

    /**
     * Every purchases update the client reports takes the same path as the query in
     * startConnection.
     */
    private val client = BillingClientStandIn { result, purchases -> publishPurchases(result, purchases) }

    override val productsFlow = MutableStateFlow(BillingResult<List<ProductItem>>())

    override val purchasesFlow = MutableStateFlow(BillingResult<List<PurchaseResponse>>())

    val purchaseStatusFlow = MutableStateFlow(PurchaseStatus())

    override val subscriptionState: StateFlow<PurchaseStatus> = purchaseStatusFlow

    /**
     * Started eagerly, so the value follows productsFlow even with no collector; it starts as
     * null.
     */
    override val productsState: StateFlow<List<ProductItem>?> =
        productsFlow.map { it.data }.stateIn(scope, SharingStarted.Eagerly, null)

    override val purchasesState: StateFlow<List<PurchaseResponse>?> =
        purchasesFlow.map { it.data }.stateIn(scope, SharingStarted.Eagerly, null)

    /** Connects, then fetches the products and the purchases. */
    override fun startConnection() {
        scope.launch {
            // Without a connection nothing is fetched, and a later startConnection tries again.
            if (!ensureReady()) return@launch
            ProductsFetcher(ProductsResultHandler(this@BillingRepositoryImpl))
                .fetch(client, skuProvider.getProductsSkus(), skuProvider.getSubscriptionsSkus())
            // Only subscription purchases are queried here.
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS, ::publishPurchases)
        }
    }

    override fun endConnection() = client.endConnection()

    /**
     * A ready client answers at once. Otherwise the coroutine waits for the setup result, which
     * gives true only when it was OK, or for a disconnect, which gives false.
     */
    override suspend fun ensureReady(): Boolean = client.isReady || suspendCancellableCoroutine { ready ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: e_2) {
                // The isActive check stops a later callback, such as a disconnect after setup or
                // one arriving after cancellation, from resuming the continuation a second time.
                if (ready.isActive) ready.resume(result.isSuccessful)
            }

            override fun onBillingServiceDisconnected() {
                if (ready.isActive) ready.resume(false)
            }
        })
    }

    override suspend fun launchPurchaseFlow(params: PurchaseParams, activity: Activity): PurchaseFlowResult {
        // With no connection, the store is never asked.
        if (!ensureReady()) return PurchaseFailed
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(params.purchase).build())
        // Only OK counts as started and USER_CANCELED as canceled; any other response code is
        // reported as PurchaseError.
        return when (result.responseCode) {
            BillingResponseCode.OK -> PurchaseStarted
            BillingResponseCode.USER_CANCELED -> PurchaseCanceled
            else -> PurchaseError
        }
    }

    fun handlePurchasesError(code: Int) {
        Timber.tag("billing")
        Timber.w("purchases err $code")
    }

    /** A purchases answer of the store, queried or updated, as the purchases result handler takes it. */
    private fun publishPurchases(result: e_2, purchases: List<Purchase>?) = purchasesResultHandler(
        if (result.isSuccessful) BillingResult(data = purchases.orEmpty().map(::PurchaseResponse))
        else BillingResult(responseCode = result.a, message = result.b, finished = result.isFinished)
    )
}
