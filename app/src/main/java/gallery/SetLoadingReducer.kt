/*
 * Copies the state with only the grid's loading flag replaced by the given value.
 */
package gallery

import screen.GalleryUiState

class SetLoadingReducer(private val isLoading: Boolean) : (GalleryUiState) -> GalleryUiState {
    override fun invoke(prev: GalleryUiState) =
        prev.copy(grid = prev.grid.copy(isLoading = isLoading))
}
