package searchui

import feed.Feed
import tags.Tag

/**
 * What the user does on the search screen. The screen's intents and the search field's submit are the same events
 * under other names (the companion's members), except those only the screen sends.
 */
sealed interface SearchEvent {
    data object UpBackPress : SearchEvent
    data class UpdateQuery(val query: String) : SearchEvent
    data class TrySearchByTag(val query: String) : SearchEvent
    data class UpdateTagName(val query: String) : SearchEvent
    data object Retry : SearchEvent
    data class ItemClick(val item: Feed.Item) : SearchEvent
    data class FavoriteClick(val item: Feed.Item) : SearchEvent
    data class TapTag(val tag: String) : SearchEvent
    data class SuggestionClick(val suggestion: Tag) : SearchEvent
    data object Initialize : SearchEvent
    data object LoadNextPage : SearchEvent
    data class ShowImageDetails(val item: Feed.Item) : SearchEvent
    data class SelectRequest(val request: String) : SearchEvent
    data class RemoveRequest(val request: String) : SearchEvent
    data object ClearRequests : SearchEvent
    data object ClearQuery : SearchEvent
    data class ShareCollage(val value: Feed.Item) : SearchEvent

    @Suppress("FunctionName")
    companion object {
        val NavigateBack get() = UpBackPress
        val LoadMore get() = LoadNextPage
        fun ChangeQuery(query: String) = UpdateQuery(query)
        fun SubmitQuery(query: String) = TrySearchByTag(query)
        fun SelectCollage(value: Feed.Item) = ItemClick(value)
        fun OpenPreview(value: Feed.Item) = ShowImageDetails(value)
        fun SelectSuggestion(suggestion: Tag) = SuggestionClick(suggestion)
    }
}
