/*
 * Renders one lazy-grid cell: it looks up the photo at the given index and draws it as a square
 * GalleryItem whose click passes that photo to onPhotoClick, unless the composer lets it skip the
 * cell.
 */
package gallery2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import gallery.GalleryItemState

class GalleryPhotoItemContent(
    private val photos: List<GalleryItemState>,
    private val onPhotoClick: (GalleryItemState) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When none of the 0x70 bits are set, 32 is added if composer.changed(index) reports a
        // change and 16 otherwise.
        val changed = if ((changed and 0x70) == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else changed
        if ((changed and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = photos[index]
            GalleryComponents.GalleryItem(
                item,
                { onPhotoClick(item) },
                Modifier.aspectRatio(1.0f),
                composer,
                384,
                0,
            )
        }
    }
}
