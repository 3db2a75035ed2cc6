package search

import wl.*

import analytics.Analytics

class SearchFieldTapHandler(
    val analytics: Analytics,
) : jm.l_2(0), im.a_2<Any?> {
    override fun invoke(): Any? {
        // Sends one event on every call. Nothing here filters repeated taps.
        analytics.trackEvent(
            "search_query_field_tap",
            false
        )
        return wl.m_2.a
    }
}
