package screen

import gallery.GalleryItemState

/**
 * What the gallery pager shows: the device photos ([items]), the paged popular photos ([grid]) and the
 * carousel and album lists; [isMultiSelect] is true while several photos may be selected.
 */
data class GalleryUiState(
    val items: List<GalleryItemState> = emptyList(),
    val carousel: List<GalleryItemState> = emptyList(),
    val grid: Grid = Grid(),
    val album: List<GalleryItemState> = emptyList(),
    val isMultiSelect: Boolean = false,
) {
    /** The screen reads the grid as the paginated page and the album as the gallery page. */
    val paginated get() = grid
    val gallery get() = album

    data class Grid(
        val items: List<GalleryItemState.GalleryPhotoItem> = emptyList(),
        val isLoading: Boolean = false,
        val endReached: Boolean = false,
    )
}
