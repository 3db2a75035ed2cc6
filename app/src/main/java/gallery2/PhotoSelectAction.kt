/*
 * Ties one photo to a selection callback, so invoking it reports that photo.
 */
package gallery2

import gallery.GalleryItemState

class PhotoSelectAction(private val onPhotoSelected: (GalleryItemState) -> Unit, private val photo: GalleryItemState) : () -> Unit {
    override operator fun invoke() {
        onPhotoSelected(photo)
    }
}
