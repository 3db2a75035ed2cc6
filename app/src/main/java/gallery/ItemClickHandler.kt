/*
 * Callback that wraps a tapped gallery item in an ItemClicked intent and passes it to the view
 * model.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class ItemClickHandler(private val viewModel: GalleryViewModel) : (GalleryItemState) -> Unit {
    override fun invoke(item: GalleryItemState) {
        viewModel.onIntent(GalleryIntent.ItemClicked(item))
    }
}
