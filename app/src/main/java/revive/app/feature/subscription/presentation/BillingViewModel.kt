/*
 * Builds the paywall state from the store's products and the plan the user selected, and turns a
 * purchase tap into a request. That request is carried out by runPurchases in an activity. The
 * view model holds no activity, so the screen has to be collecting through runPurchases for a
 * purchase to start at all.
 */
package revive.app.feature.subscription.presentation

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.billing.PurchaseParams
import app.billing.SubscriptionPlan
import app.billing.plansOf
import billing.BillingEvent
import billing.BillingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/** The paywall: the offered plans with the one selected, and the purchase of it. */
@HiltViewModel
class BillingViewModel @Inject constructor(private val repository: BillingRepository) : ViewModel() {
    /**
     * The selected plan's SKU stays null until a plan is picked, and plansOf uses it to mark that
     * plan.
     */
    private val selectedSku = MutableStateFlow<String?>(null)

    /**
     * With no collector, an emitted request is dropped. While one purchase runs, one more request
     * waits in the buffer, and further taps fail in tryEmit and are lost.
     */
    private val purchaseRequests = MutableSharedFlow<PurchaseParams>(extraBufferCapacity = 1)

    /**
     * Eager sharing keeps state.value current for Purchase even when nothing collects it. It
     * starts with no plans, so the footer stays hidden until products arrive.
     */
    val state: StateFlow<BillingState.Content> = combine(repository.productsFlow, selectedSku) { products, sku ->
        contentOf(plansOf(products.data.orEmpty(), sku))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, contentOf(emptyList()))

    /** Whether the store reports a subscription. */
    val isSubscribed: Flow<Boolean> = repository.subscriptionState.map { it.isActive }

    init {
        repository.connect()
    }

    fun onEvent(event: BillingEvent) {
        when (event) {
            is BillingEvent.SelectPlan -> selectedSku.value = event.plan.sku
            // Purchase does nothing when no plan is selected.
            BillingEvent.Purchase -> state.value.subscriptions.find { it.isSelected }
                ?.let { purchaseRequests.tryEmit(PurchaseParams(it.product.details)) }
            is BillingEvent.Failure -> {
                Timber.tag("billing").w(event.throwable, "paywall failure")
            }
        }
    }

    /** Runs each purchase that the paywall asks for in [activity], where the store shows its purchase screen. */
    suspend fun runPurchases(activity: Activity) {
        // This collects until the caller's coroutine is cancelled, and it runs purchases one at a
        // time, each finishing before the next request is taken.
        purchaseRequests.collect { params ->
            val result = repository.launchPurchaseFlow(params, activity)
            Timber.tag("billing").i("purchase flow %s", result::class.simpleName)
        }
    }

    private fun contentOf(plans: List<SubscriptionPlan>) = BillingState.Content(
        title = null,
        features = null,
        subscriptions = plans,
        backgroundUrl = null,
        isFooterHidden = plans.isEmpty(),
    )
}
