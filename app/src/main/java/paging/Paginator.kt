package paging

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One page of [V]s, and the key of the page after it (null after the last). */
data class Page<K, V>(val items: List<V>, val nextKey: K?)

/**
 * Loads pages of [V] one after another: [refresh] starts again from [firstKey] and loads that page, [loadNext]
 * loads the page of [currentKey] (null once the last page is in). [onPage] gets each page's items, with
 * `true` for a first page; [onError] what a load threw.
 */
class Paginator<K, V>(
    private val firstKey: () -> K,
    private val load: suspend (K) -> Page<K, V>,
    private val onPage: (items: List<V>, first: Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    var currentKey: K? = null
        private set
    private val loading = Mutex()

    suspend fun refresh() = loading.withLock {
        currentKey = firstKey()
        loadPage(first = true)
    }

    /** A call while a page is loading does nothing. */
    suspend fun loadNext() {
        if (currentKey == null || !loading.tryLock()) return
        try {
            loadPage(first = false)
        } finally {
            loading.unlock()
        }
    }

    private suspend fun loadPage(first: Boolean) {
        val key = currentKey ?: return
        val page = try {
            load(key)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return onError(e)
        }
        currentKey = page.nextKey
        onPage(page.items, first)
    }
}
