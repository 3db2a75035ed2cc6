/*
 * Holds the SKU details that launchPurchaseFlow is asked to purchase.
 */
package app.billing

import com.android.billingclient.api.SkuDetails

class PurchaseParams(val purchase: SkuDetails)
