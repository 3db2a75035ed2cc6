package collage

import feed.Feed

/** What the user does with a search result: opens it, previews it or shares it. */
sealed interface CollageAction {
    data class Open(val value: Feed.Item) : CollageAction
    data class Preview(val value: Feed.Item) : CollageAction
    data class Share(val value: Feed.Item) : CollageAction
}
