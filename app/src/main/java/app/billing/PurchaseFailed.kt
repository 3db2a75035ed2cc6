/*
 * Stateless singleton PurchaseFlowResult subtype; one shared instance serves every caller.
 */
package app.billing

object PurchaseFailed : PurchaseFlowResult()
