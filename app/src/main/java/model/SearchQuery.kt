package model

/** The text the search field submits. */
data class SearchQuery(val value: String)
