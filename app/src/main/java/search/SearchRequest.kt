package search

/** A recent search as RequestListContent lists it: the text that was searched for. */
data class SearchRequest(val query: String)
