/*
 * Returns a copy of the given state in which no carousel, grid or album item is selected, and the
 * multi-select flag takes the value passed at construction. Each list is rebuilt from the state
 * handed to invoke.
 */
package gallery

import screen.GalleryUiState

/**
 * Deselects every item in carousel, grid and album, and sets isMultiSelect.
 */
class ClearSelectionReducer(
    private val state: GalleryUiState,
    private val isMultiSelect: Boolean
) : (GalleryUiState) -> GalleryUiState {

    override fun invoke(prev: GalleryUiState): GalleryUiState {
        // Built from prev, the newest state; filterIsInstance drops entries that are not
        // PopularItem.
        val clearedCarousel =
            prev.carousel.filterIsInstance<GalleryItemState.PopularItem>()
                .map { record ->
                    if (record.isSelected) {
                        /**
                         * Only selected entries are copied; the rest keep their existing instance.
                         */
                        record.copy(isSelected = false)
                    } else record
                }

        // The grid object is copied, so its other fields, such as the loading flags, stay as they
        // were.
        val clearedGrid =
            prev.grid.copy(
                items = prev.grid.items.map { item ->
                    if (item.isSelected) {
                        item.copy(isSelected = false)
                    } else item
                }
            )

        val clearedAlbum =
            prev.album.filterIsInstance<GalleryItemState.PopularItem>()
                .map { record ->
                    if (record.isSelected) {
                        record.copy(isSelected = false)
                    } else record
                }

        // isMultiSelect is overwritten, not merged with the old value; for example, false turns
        // multi-select off.
        return prev.copy(
            carousel = clearedCarousel,
            grid = clearedGrid,
            album = clearedAlbum,
            isMultiSelect = isMultiSelect
        )
    }
}
