package history

import db.AppDatabase
import feed.Feed
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.KeyValueStore

/**
 * Recent search queries, newest first, kept in the preferences (one query a line); results the user looked at are
 * marked viewed in the database.
 */
@Singleton
class SearchStore @Inject constructor(private val prefs: KeyValueStore, database: AppDatabase) {
    private val dao = database.profileDao()

    private val mutableRequests = MutableStateFlow<List<String>>(emptyList())
    val requests: StateFlow<List<String>> = mutableRequests

    fun load() {
        mutableRequests.value = prefs.getString(KEY, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()
    }

    /** [source] tells where the query came from (1 tag tap, 2 tag name, 3 typed search); a repeated query moves to the top. */
    fun saveQuery(query: String, source: Int) = write(listOf(query.trim()) + (mutableRequests.value - query.trim()))

    fun remove(query: String) = write(mutableRequests.value - query)

    fun clear() = write(emptyList())

    suspend fun markViewed(item: Feed.Item) = dao.markViewed(item.id, System.currentTimeMillis())

    private fun write(requests: List<String>) {
        mutableRequests.value = requests
        prefs.putString(KEY, requests.joinToString("\n"))
    }

    private companion object {
        const val KEY = "recent_searches"
    }
}
