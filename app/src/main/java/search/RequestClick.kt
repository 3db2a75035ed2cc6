package search

/** A request row's click: hands the row's query on as a SearchRequest. */
class RequestClick(val query: String, val onRequestClick: (SearchRequest) -> Unit) : () -> Unit {
    override fun invoke() = onRequestClick(SearchRequest(query))
}
