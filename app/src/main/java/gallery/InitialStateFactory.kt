/*
 * Supplies the Initial gallery action each time it is invoked.
 */
package gallery

import screen.GalleryAction

object InitialStateFactory : () -> GalleryAction {
    override fun invoke() = GalleryAction.Initial
}
