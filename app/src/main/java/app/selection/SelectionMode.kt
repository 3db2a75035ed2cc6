package app.selection

import gallery.GalleryItemState
import media.MediaItem

/** How photos are picked: one at a time, several at once, or from a list given with its selection. */
sealed class SelectionMode {
    abstract val isMultiSelect: Boolean

    /** The items picked so far. */
    abstract val selected: List<Any>

    data class Single(val item: GalleryItemState?) : SelectionMode() {
        override val isMultiSelect get() = false
        override val selected get() = listOfNotNull(item)
    }

    data class MultiSelect(override val selected: List<MediaItem.Photo>) : SelectionMode() {
        override val isMultiSelect get() = true
    }

    data class Preselected(val items: List<Selectable>) : SelectionMode() {
        override val isMultiSelect get() = false
        override val selected get() = items.filter { it.isSelected }.map { it.item }
    }

    data class Selectable(val item: GalleryItemState, val isSelected: Boolean)
}
