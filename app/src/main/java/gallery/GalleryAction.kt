package gallery

/** One-off requests of the gallery view model that its screen carries out. */
sealed interface GalleryAction {
    object CameraRequest : GalleryAction
    class PermissionRequested : GalleryAction
    object StorageRequest : GalleryAction
    object ClosePage : GalleryAction
    data class ItemPicked(val item: GalleryItemState) : GalleryAction
    data class Share(val item: GalleryItemState) : GalleryAction
    object Dismiss : GalleryAction
    object CameraOpened : GalleryAction
}
