package screen

import gallery.GalleryItemState

/** Steps of the gallery's own loading: start, reload, retry after an error, clear it, an item loaded. */
sealed interface GalleryAction {
    object Initial : GalleryAction
    object Reload : GalleryAction
    object Retry : GalleryAction
    object ClearError : GalleryAction
    data class ItemLoaded(val item: GalleryItemState) : GalleryAction
}
