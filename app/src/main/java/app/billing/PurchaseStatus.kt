/*
 * Purchase state made of a success flag and an optional token. isActive mirrors success, and the
 * default is inactive.
 */
package app.billing

class PurchaseStatus(
    val success: Boolean = false,
    val token: String? = null
) {
    val isActive: Boolean get() = success
}
