package history

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.KeyValueStore

/**
 * Recent search queries, newest first, kept in the preferences (one query a line).
 */
@Singleton
class SearchStore @Inject constructor(private val prefs: KeyValueStore) {
    private val mutableRequests = MutableStateFlow<List<String>>(emptyList())
    val requests: StateFlow<List<String>> = mutableRequests

    fun load() {
        mutableRequests.value = prefs.getString(KEY, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()
    }

    /** [source] tells where the query came from (1 tag tap, 2 tag name, 3 typed search); a repeated query moves to the top. */
    fun saveQuery(query: String, source: Int) = write(listOf(query.trim()) + (mutableRequests.value - query.trim()))

    fun remove(query: String) = write(mutableRequests.value - query)

    fun clear() = write(emptyList())

    private fun write(requests: List<String>) {
        mutableRequests.value = requests
        prefs.putString(KEY, requests.joinToString("\n"))
    }

    private companion object {
        const val KEY = "recent_searches"
    }
}
