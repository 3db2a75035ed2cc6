/*
 * Stateless singleton subtype of PurchaseFlowResult, so callers can match it by identity.
 */
package app.billing

object PurchaseError : PurchaseFlowResult()
