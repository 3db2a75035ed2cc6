/*
 * Shows a paginated photo list as a fixed-column staggered grid in which each tile's height keeps
 * the photo's own aspect ratio at the column width. Composing any of the last four items while
 * more pages exist and nothing is loading calls onLoadNextPageAction, so the caller owns the
 * paging state and must set isLoading to stop repeated requests.
 */
package gallery2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import gallery.GalleryItemState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoStaggeredGrid(
    content: List<GalleryItemState.GalleryPhotoItem>,
    isLoading: Boolean,
    hasMorePages: Boolean,
    onContentClick: (GalleryItemState) -> Unit,
    onLoadNextPageAction: () -> Unit,
    modifier: Modifier = Modifier,
    gridColumns: Int = 2,
    gridState: LazyStaggeredGridState,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
) {
    val density = LocalDensity.current
    BoxWithConstraints {
        // Pixel width of a single column, used to scale each photo's height
        val columnWidth = constraints.maxWidth / gridColumns
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(gridColumns),
            modifier = modifier,
            state = gridState,
            contentPadding = contentPadding,
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            // Keys combine index and uri, so the same uri at two positions still gets distinct
            // keys, but inserting an item changes the key of every later item.
            items(content.size,  { index ->
                val item = content[index]
                "$index:${item.uri}"
            }) { index ->
                // Request the next page when one of the last four items is shown
                if (index >= content.size - 4 && hasMorePages && !isLoading) {
                    onLoadNextPageAction()
                }
                val item = content[index]
                val itemHeight = remember(constraints, item.height, item.width) {
                    // The height is worked out in pixels and then converted: a photo 3000 wide and
                    // 4000 tall in a 540 px column gives 4000 * 540 / 3000 = 720 px, then toDp; a
                    // null height or width throws NullPointerException.
                    with(density) { (item.height!! * columnWidth / item.width!!).toDp() }
                }

                GalleryComponents.GalleryItem(
                    item = item,
                    onClick = { onContentClick(item) },
                    modifier = Modifier.height(itemHeight)
                )
            }
        }
    }
}
