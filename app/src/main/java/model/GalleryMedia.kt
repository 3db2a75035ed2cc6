package model

import android.net.Uri

/** A photo as a gallery tile draws it: its Uri and whether it is selected. */
class GalleryMedia(val uri: Uri?, private val selected: Boolean) {
    fun isSelected() = selected
}
