package paginator

import kotlinx.coroutines.CancellationException

/**
 * Loads pages one after another by key: [onLoad] fetches the page of a key, [getNextKey] reads the key of
 * the page after it, [onSuccess] or [onError] take the outcome and [onLoadUpdated] follows the loading.
 */
class Paginator<K, R>(
    private val initialKey: K?,
    private val onLoad: suspend (K) -> R,
    private val getNextKey: suspend (R) -> K?,
    private val onSuccess: suspend (R, K) -> Unit,
    private val onError: suspend (Throwable) -> Unit,
    private val onLoadUpdated: (Boolean) -> Unit,
) {
    var currentKey: K? = initialKey
        private set
    private var isMakingRequest = false

    /** Loads the page of [currentKey]; a call while a page is loading does nothing. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadNext() {
        if (isMakingRequest) return
        isMakingRequest = true
        onLoadUpdated(true)
        val key = currentKey as K
        val result = try {
            onLoad(key)
        } catch (e: CancellationException) {
            isMakingRequest = false
            throw e
        } catch (e: Throwable) {
            isMakingRequest = false
            onError(e)
            onLoadUpdated(false)
            return
        }
        currentKey = getNextKey(result)
        isMakingRequest = false
        onSuccess(result, key)
        onLoadUpdated(false)
    }

    /** Starts again from the first page. */
    fun refresh() {
        currentKey = initialKey
    }
}
