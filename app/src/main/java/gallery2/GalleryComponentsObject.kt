package gallery2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.callComposable
import bridge.isDefault
import gallery.GalleryItemState
import model.GalleryMedia

/** The gallery tiles by entry: the camera and system-gallery entries are action tiles, photos are photo tiles. */
object GalleryComponents {
    @Composable
    fun GalleryItem(item: GalleryItemState, onClick: () -> Unit, modifier: Modifier = Modifier) = when (item) {
        GalleryItemState.TakePhotoItem, GalleryItemState.OpenGalleryItem -> GalleryActionItem(onClick, modifier)
        else -> GalleryItem(GalleryMedia(item.uri, item.isSelected), onClick, modifier)
    }

    /** The composable's compiled form, with its composer and change and default masks, for callers that pass them. */
    @JvmName("GalleryItemWithComposer")
    fun GalleryItem(item: GalleryItemState, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { GalleryItem(item, onClick, if (defaults.isDefault(2)) Modifier else modifier) }

    fun ButtonContent(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        gallery2.ButtonContent(changed, defaults, composer, modifier, onClick)
}
