package debounce

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Runs [action] on the last key submitted once [delayMs] pass without another: a new [submit] cancels the one
 * waiting ([job]). Each result goes to [results].
 */
class Debouncer<K, V>(private val delayMs: Long, private val action: suspend (K) -> V) {
    var job: Job? = null
        private set
    private val mutableResults = MutableSharedFlow<V>(extraBufferCapacity = 16)
    val results: SharedFlow<V> = mutableResults

    suspend fun submit(key: K) {
        job?.cancel()
        coroutineScope {
            job = launch {
                delay(delayMs)
                mutableResults.emit(action(key))
            }
        }
    }
}
