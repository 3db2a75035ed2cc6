/*
 * Defines a stateless singleton PurchaseFlowResult, one of the values launchPurchaseFlow can
 * return.
 */
package app.billing

object PurchaseStarted : PurchaseFlowResult()
