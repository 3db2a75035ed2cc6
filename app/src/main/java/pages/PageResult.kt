package pages

/** One page of [items]; [nextKey] loads the page after it, null after the last page. */
data class PageResult<T>(val items: List<T>, val nextKey: String?)
