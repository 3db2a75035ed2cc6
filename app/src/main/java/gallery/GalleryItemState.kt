package gallery

import android.net.Uri

/** An entry of a photo grid: a photo to pick, or one of the tiles that open the camera or the system gallery. */
sealed class GalleryItemState {
    open val uri: Uri? get() = null
    open val isSelected: Boolean get() = false

    /** A popular photo of the carousel or album. */
    data class PopularItem(val id: String, override val uri: Uri, override val isSelected: Boolean) : GalleryItemState()

    /** A photo with its size; [source] tells where it came from (5: popular photos). */
    data class GalleryPhotoItem(
        val id: String,
        override val uri: Uri,
        override val isSelected: Boolean,
        val source: Int,
        val name: String,
        val width: Int?,
        val height: Int?,
    ) : GalleryItemState()

    /** A photo known by its Uri alone; [source] tells where it came from (1: camera, 2: system gallery, 3: device photos). */
    data class UriItem(override val uri: Uri, override val isSelected: Boolean, val source: Int) : GalleryItemState()

    object TakePhotoItem : GalleryItemState()

    object OpenGalleryItem : GalleryItemState()
}
