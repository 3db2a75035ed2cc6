/*
 * Callback for the retry control that sends a Retry intent to the view model.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class RetryClickHandler(private val viewModel: GalleryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(GalleryIntent.Retry)
    }
}
