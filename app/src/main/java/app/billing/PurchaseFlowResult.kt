package app.billing

/** How launchPurchaseFlow ended: started, canceled by the user, refused by the store, or no store to ask. */
sealed class PurchaseFlowResult
