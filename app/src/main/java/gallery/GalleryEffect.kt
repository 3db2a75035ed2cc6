package gallery

/** What the gallery pager reports to the screen that hosts it. */
sealed interface GalleryEffect {
    object Back : GalleryEffect
    data class ItemPicked(val item: GalleryItemState) : GalleryEffect
    object Dismiss : GalleryEffect
    object Close : GalleryEffect
}
