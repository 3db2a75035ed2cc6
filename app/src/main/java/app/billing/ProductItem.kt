/*
 * Wraps one store SKU details object as an item for product lists.
 */
package app.billing

import com.android.billingclient.api.SkuDetails

class ProductItem(val details: SkuDetails)
