package app.billing

import com.android.billingclient.api.BillingClient

/** A subscription offered on the paywall, built from the store's details of its SKU. */
data class SubscriptionPlan(
    val product: ProductItem,
    val duration: PlanDuration,
    val durationUnit: String,
    val description: String,
    val isBestValue: Boolean,
    val isSelected: Boolean,
    val buttonTitle: String? = null,
) {
    val sku: String get() = product.details.sku
}

/** A plan's count of billing periods, as the plan card shows it before the unit. */
data class PlanDuration(val count: Int) {
    fun displayValue(): String = count.toString()
}

/**
 * The subscriptions among [products], each with its ISO 8601 period (P1W, P3M, P1Y ...). The best value is the
 * lowest price a day when there is a choice; the selected plan is [selectedSku], else the best value, else the first.
 */
fun plansOf(products: List<ProductItem>, selectedSku: String?): List<SubscriptionPlan> {
    val periods = products.filter { it.details.type == BillingClient.SkuType.SUBS }
        .mapNotNull { product -> PERIOD.matchEntire(product.details.subscriptionPeriod)?.let { product to it.destructured } }
        .map { (product, period) -> Triple(product, period.component1().toInt(), period.component2()) }
    val bestValue = periods.takeIf { it.size > 1 }
        ?.minBy { (product, count, unit) -> product.details.priceAmountMicros.toDouble() / (count * DAYS.getValue(unit)) }?.first
    val selected = periods.find { it.first.details.sku == selectedSku }?.first ?: bestValue ?: periods.firstOrNull()?.first
    return periods.map { (product, count, unit) ->
        SubscriptionPlan(
            product = product,
            duration = PlanDuration(count),
            durationUnit = UNITS.getValue(unit) + if (count == 1) "" else "s",
            description = product.details.price,
            isBestValue = product == bestValue,
            isSelected = product == selected,
        )
    }
}

private val PERIOD = Regex("P(\\d+)([DWMY])")
private val DAYS = mapOf("D" to 1, "W" to 7, "M" to 30, "Y" to 365)
private val UNITS = mapOf("D" to "day", "W" to "week", "M" to "month", "Y" to "year")
