package app.ui.zombify

import gallery.GalleryItemState
import gallery.collage.CollageSection
import media.MediaItem

/** The sections of a collage: one for each picked photo, then an empty one to fill. */
data class SectionList(val sections: List<CollageSection>) {
    companion object {
        fun of(photos: List<MediaItem.Photo>) = SectionList(
            photos.mapIndexed { index, photo -> CollageSection(index, GalleryItemState.UriItem(photo.uri, true, 3), false) } +
                CollageSection(photos.size, null, false)
        )
    }
}
