package gallery

import gallery.GalleryItemState
import screen.GalleryUiState

/**
 * Marks only the item whose id equals selectedId as selected and clears all the others.
 */
class SelectedItemReducer(
    private val state: GalleryUiState,
    private val selectedId: String
) : (GalleryUiState) -> GalleryUiState {
    override fun invoke(prev: GalleryUiState): GalleryUiState {
        // Built from the state captured at construction, not prev; carousel and album keep only
        // PopularItem entries.
        val updatedCarousel =
            state.carousel.filterIsInstance<GalleryItemState.PopularItem>()
                .map { it.copy(isSelected = it.id == selectedId) }
        val updatedGrid =
            state.grid.copy(
                items = state.grid.items.map { it.copy(isSelected = it.id == selectedId) }
            )

        val updatedAlbum =
            state.album.filterIsInstance<GalleryItemState.PopularItem>()
                .map { it.copy(isSelected = it.id == selectedId) }

        return state.copy(
            carousel = updatedCarousel,
            grid = updatedGrid,
            album = updatedAlbum
        )
    }
}
