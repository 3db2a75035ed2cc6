/*
 * Shows search results as a motion grid, or the no-results view when the list is empty. A tap on a
 * motion is mapped back to the Feed.Item that holds it.
 */
package search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import app.motion.ui.MotionGrid
import collage.CollageAction
import feed.Feed

/** The motions found for [query] in a grid that asks for more near its end; none shows NoSearchResults. */
@Composable
fun SearchResults(items: List<Feed.Item>, query: String, onAction: (CollageAction) -> Unit, onLoadMore: () -> Unit, modifier: Modifier = Modifier) {
    if (items.isEmpty()) {
        // The composer and a changed mask of 0 are passed directly, and the return keeps the grid
        // from being built.
        NoSearchResults(modifier, query, currentComposer, 0)
        return
    }
    Box(modifier) {
        // hasMore is always true, so the grid keeps asking onLoadMore for more. An Open whose
        // motion matches no item is dropped; when motions repeat, the first matching item wins.
        MotionGrid(
            motions = items.map { it.motion },
            hasMore = true,
            paddingValues = PaddingValues(top = 88.dp, bottom = 16.dp),
            enabled = true,
            onNextPageAction = onLoadMore,
            onMotionAction = { action ->
                if (action is app.motion.model.CollageAction.Open) items.firstOrNull { it.motion == action.item }?.let { onAction(CollageAction.Open(it)) }
            },
        )
    }
}
