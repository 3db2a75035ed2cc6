/*
 * Marks as selected the items whose id equals selectedId across carousel, grid and album, and
 * deselects every other item. Selecting one id therefore replaces any earlier selection.
 */
package gallery

import screen.GalleryUiState

class SelectedItemReducer(
    private val state: GalleryUiState,
    private val selectedId: String
) : (GalleryUiState) -> GalleryUiState {
    override fun invoke(prev: GalleryUiState): GalleryUiState {
        // Built from prev, the newest state; carousel and album keep only PopularItem entries.
        val updatedCarousel =
            prev.carousel.filterIsInstance<GalleryItemState.PopularItem>()
                .map { it.copy(isSelected = it.id == selectedId) }
        // An id that matches nothing leaves every item deselected, and an id shared by several
        // items selects all of them.
        val updatedGrid =
            prev.grid.copy(
                items = prev.grid.items.map { it.copy(isSelected = it.id == selectedId) }
            )

        val updatedAlbum =
            prev.album.filterIsInstance<GalleryItemState.PopularItem>()
                .map { it.copy(isSelected = it.id == selectedId) }

        return prev.copy(
            carousel = updatedCarousel,
            grid = updatedGrid,
            album = updatedAlbum
        )
    }
}
