/*
 * Stateless singleton subtype of PurchaseFlowResult, compared by identity.
 */
package app.billing

object PurchaseCanceled : PurchaseFlowResult()
