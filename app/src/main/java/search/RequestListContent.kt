/*
 * Fills a lazy list with a fixed header item followed by one clickable row per search request,
 * each row showing the request's query text and ending in an inset divider. An instance is itself
 * the list's content function, so a caller can hand it straight to a lazy list builder.
 */
package search

import androidx.compose.ui.text.font.FontWeight
import x1.*

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ReviveColors
import bridge.Text
import bridge.item

class RequestListContent(val requests: List<SearchRequest>, val onRequestClick: (SearchRequest) -> Unit) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = SearchListItemComposables.SearchListItemLambda)
        lazyListScope.items(requests.size) { index ->
            val query = requests[index].query

            // Clickable comes before padding, so the 16 dp inset lies inside the touch area.
            val modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = RequestClick(query, onRequestClick))
                .padding(16.dp)

            Text(
                text=query,
                modifier=modifier,
                color = x1.t_2.d,
                fontSize=16.sp,
                fontWeight=FontWeight.Bold
            )
            Divider(
                modifier=Modifier.padding(horizontal = 16.dp),
                color=ReviveColors.dividerColor
            )
        }
    }
}
