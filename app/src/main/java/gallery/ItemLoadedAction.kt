/*
 * Holds one gallery item and returns an ItemLoaded action that carries it.
 */
package gallery

import screen.GalleryAction

class ItemLoadedAction(private val item: GalleryItemState) : () -> GalleryAction {
    override fun invoke() = GalleryAction.ItemLoaded(item)
}
