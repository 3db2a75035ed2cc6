/*
 * Callback that passes a selected gallery item to the view model, wrapped in an ItemClicked
 * intent.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class ItemSelectHandler(private val viewModel: GalleryViewModel) : (GalleryItemState) -> Unit {
    override fun invoke(item: GalleryItemState) {
        viewModel.onIntent(GalleryIntent.ItemClicked(item))
    }
}
