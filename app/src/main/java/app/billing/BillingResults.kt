package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.e_2

val e_2.isSuccessful: Boolean get() = responseCode == BillingResponseCode.OK

/** The store gave its final answer: a retry would not help, unlike a lost or busy connection. */
val e_2.isFinished: Boolean
    get() = responseCode !in setOf(
        BillingResponseCode.SERVICE_DISCONNECTED,
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.SERVICE_TIMEOUT,
        BillingResponseCode.NETWORK_ERROR,
    )
