/*
 * Callback that sends a Dismiss intent to the gallery view model on each call.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class DismissHandler(private val viewModel: GalleryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(GalleryIntent.Dismiss)
    }
}
