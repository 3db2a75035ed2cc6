/*
 * Shows recent search strings as a list headed by a clear-all item, or a no-recent-searches view
 * when there are none; the caller's modifier goes to whichever one is shown.
 */
package search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors

@Composable
public fun RequestsScreen(
    requests: List<String>,
    onClearRequestsClicked: () -> Unit,
    onRequestSelected: (String) -> Unit,
    onRemoveRequestClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (requests.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
        ) {
            item {
                SearchListLambda(0, onClearRequestsClicked).invoke(this, currentComposer, 0)
            }

            // Each string is its own item key, so the list must hold no duplicate strings, as
            // LazyColumn requires unique keys.
            items(requests.size, { i -> requests[i] }) {
                val request = requests[it]
                SearchRequestItem(request, onRequestSelected, onRemoveRequestClicked, null, currentComposer, 0, 8)
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ReviveColors.dividerColor
                )
            }
        }
    } else {
        NoRecentSearches(modifier, currentComposer, 0)
    }
}
