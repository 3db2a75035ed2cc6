/*
 * Renders the request list inside a Compose restart group, so the runtime can rerun this function
 * on its own when what it read changes.
 */
package search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.callComposable

/** The typed request list: RequestListContent in a lazy column; it restarts through RequestListScreenLambda. */
fun RequestListScreen(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier,
    requests: List<SearchRequest>,
    onRequestClick: (SearchRequest) -> Unit,
) {
    val restart = composer.startRestartGroup(-1549032671)
    callComposable(restart) { LazyColumn(modifier, content = RequestListContent(requests, onRequestClick)) }
    // endRestartGroup returns null when nothing can trigger a restart; otherwise the lambda
    // captures every argument, so a restart replays this exact call.
    restart.endRestartGroup()?.updateScope(RequestListScreenLambda(changed, defaults, modifier, requests, onRequestClick))
}
