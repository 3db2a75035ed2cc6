/*
 * Supplies the Retry gallery action each time it is invoked.
 */
package gallery

import screen.GalleryAction

object RetryFactory : () -> GalleryAction {
    override fun invoke() = GalleryAction.Retry
}
