/*
 * Captures a screen's arguments so RequestListScreen can be called again later with a given
 * composer.
 */
package search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RequestListScreenLambda(
    val changedFlags: Int,
    val defaultFlags: Int,
    val modifier: Modifier,
    val requests: List<SearchRequest>,
    val onRequestClick: (SearchRequest) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The or 1 sets the lowest flag bit, so a changedFlags of 4 is passed on as 5.
        RequestListScreen(changedFlags or 1, defaultFlags, composer, modifier, requests, onRequestClick)
    }
}
