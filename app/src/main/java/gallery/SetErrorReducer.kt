/*
 * Clears grid loading and sets endReached, keeping the items already loaded.
 */
package gallery

import screen.GalleryUiState

object SetErrorReducer : (GalleryUiState) -> GalleryUiState {
    override fun invoke(prev: GalleryUiState) =
        prev.copy(grid = prev.grid.copy(isLoading = false, endReached = true))
}
