/*
 * Holds one collage section's id, optional gallery image and selection flag.
 */
package gallery.collage

import gallery.GalleryItemState

data class CollageSection(
    val id: Int,
    val imageContent: GalleryItemState?,
    val isSelected: Boolean
)
