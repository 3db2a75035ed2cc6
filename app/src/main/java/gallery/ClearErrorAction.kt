/*
 * Supplies the ClearError gallery action each time it is invoked.
 */
package gallery

import screen.GalleryAction

object ClearErrorAction : () -> GalleryAction {
    override fun invoke() = GalleryAction.ClearError
}
