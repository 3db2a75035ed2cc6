/*
 * Data class wrapping one store Purchase, so equality compares the wrapped purchase.
 */
package app.billing

import com.android.billingclient.api.Purchase

data class PurchaseResponse(val purchase: Purchase)
