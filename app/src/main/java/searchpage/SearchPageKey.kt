package searchpage

/** A page of the motions found for [tagName], from [cursor] on ("" for the first page). */
data class SearchPageKey(val tagName: String?, val cursor: String = "")
