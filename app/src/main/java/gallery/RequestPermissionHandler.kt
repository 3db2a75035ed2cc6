/*
 * Callback that asks the gallery view model to request permission through a RequestPermission
 * intent.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class RequestPermissionHandler(private val viewModel: GalleryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(GalleryIntent.RequestPermission)
    }
}
