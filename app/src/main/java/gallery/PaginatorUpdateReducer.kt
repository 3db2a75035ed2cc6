/*
 * Turns one page of popular content into unselected grid photo items and appends them to the grid
 * already in state. It also clears the loading flag and sets endReached from the page size.
 */
package gallery

import android.net.Uri
import content.PopularContent
import screen.GalleryUiState
import revive.app.feature.gallery.presentation.GalleryViewModel
import pages.PageResult

class PaginatorUpdateReducer(
    private val pageResult: PageResult<PopularContent>,
    private val viewModel: GalleryViewModel
) : (GalleryUiState) -> GalleryUiState {
    override fun invoke(prev: GalleryUiState): GalleryUiState {
        // Read from prev, so that pages applied one after another add up instead of replacing each
        // other.
        val existingItems = prev.grid.items
        // Ids are not checked against existing items, so an id that arrives twice appears twice.
        // Each id becomes text and each imageUrl is parsed into a Uri.
        val newItems = pageResult.items.map {
            GalleryItemState.GalleryPhotoItem(
                it.id.toString(),
                Uri.parse(it.imageUrl),
                false,
                5,
                it.title,
                it.width,
                it.height
            )
        }
        // New items go after existing ones; endReached is true when fewer than 30 came back, e.g.
        // 12.
        return prev.copy(
            grid = prev.grid.copy(
                items = existingItems + newItems,
                isLoading = false,
                endReached = pageResult.items.size < 30
            )
        )
    }
}
