package searchui

import feed.Feed
import tags.Tag

/**
 * What the search screen shows. The screen's names and the view model's stand for the same states: `Initial`
 * (no query) is the list of recent `Requests`, `Loaded` is the `Results` of a query.
 */
sealed interface SearchState {
    /** The text of the search field. */
    fun query(): String = ""

    /** The recent searches. */
    sealed interface Requests : SearchState {
        fun requests(): List<String>
    }

    /** The results of a query. */
    sealed interface Results : SearchState {
        val items: List<Feed.Item>
    }

    /** Before the recent searches are read. */
    data object Idle : SearchState

    /** The first page of a query is on its way. */
    data object Loading : SearchState

    /** No query: the recent searches. */
    data class Initial(val query: String = "", val requests: List<String> = emptyList()) : Requests {
        override fun query() = query
        override fun requests() = requests
    }

    /** Tags of the catalogue that fit the typed text. */
    data class Suggestions(val query: String, val suggestions: List<Tag>) : SearchState {
        override fun query() = query
    }

    /** The motions found for [query], page after page; [collageId] is the key of the last saved result. */
    data class Loaded(
        val query: String,
        override val items: List<Feed.Item> = emptyList(),
        val collageId: String? = null,
        val selectedItem: Feed.Item? = null,
    ) : Results {
        override fun query() = query
    }
}
