package searchui

import feed.Feed

/** What the search screen is told to do once. */
sealed interface SearchEffect {
    data object NavigateBack : SearchEffect
    data class OpenCollage(val collage: Feed.Item, val query: String?) : SearchEffect
    data object SearchFailed : SearchEffect
    data object LoadFailed : SearchEffect
    data object FocusSearchField : SearchEffect

    @Suppress("FunctionName")
    companion object {
        /** The view model's name for opening a result. */
        fun OpenItem(item: Feed.Item) = OpenCollage(item, null)
    }
}
