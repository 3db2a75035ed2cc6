package app.common

/** An analytics event a screen reports through its view model. */
interface AnalyticsPayload
