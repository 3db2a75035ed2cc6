/*
 * Carries one billing outcome: optional data, store response code, message and finished flag.
 */
package app.billing

class BillingResult<T>(
    val data: T? = null,
    val responseCode: Int? = null,
    val message: String? = null,
    val finished: Boolean = false
) {
    fun hasData(): Boolean = data != null
}
