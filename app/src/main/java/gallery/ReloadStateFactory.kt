/*
 * Supplies the Reload gallery action each time it is invoked.
 */
package gallery

import screen.GalleryAction

object ReloadStateFactory : () -> GalleryAction {
    override fun invoke() = GalleryAction.Reload
}
