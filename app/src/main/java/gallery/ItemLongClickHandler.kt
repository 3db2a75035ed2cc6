/*
 * Callback for a long press that sends the item to the view model as an ItemClicked intent, the
 * same intent a tap sends.
 */
package gallery

import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

class ItemLongClickHandler(private val viewModel: GalleryViewModel) : (GalleryItemState) -> Unit {
    override fun invoke(item: GalleryItemState) {
        viewModel.onIntent(GalleryIntent.ItemClicked(item))
    }
}
