/*
 * Callback that, when run, records a search_query_field_tap analytics event with false passed
 * along.
 */
package search

import kotlin.jvm.internal.Lambda

import analytics.Analytics

class SearchFieldTapHandler(
    val analytics: Analytics,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        analytics.trackEvent(
            "search_query_field_tap",
            false
        )
        return Unit
    }
}
