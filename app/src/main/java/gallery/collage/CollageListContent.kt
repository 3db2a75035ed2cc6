package gallery.collage

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import app.motion.model.MotionFeed

/**
 * The collage's sections side by side, [height] high: a section with a photo shows it, an empty one a
 * placeholder to fill; a tap on either reports the section.
 */
@Composable
fun CollageListContent(
    height: Float,
    uri: Uri?,
    gridState: LazyGridState,
    content: List<CollageSection>,
    onItemClicked: (CollageSection) -> Unit,
    onMotionClicked: (MotionFeed) -> Unit,
    actionHandler: MotionFeed.CollageActionHandler,
) {
    LazyVerticalGrid(GridCells.Fixed(content.size.coerceAtLeast(1)), state = gridState, horizontalArrangement = Arrangement.Center) {
        itemsIndexed(content, key = { _, section -> section.id }) { index, section ->
            if (section.imageContent == null) {
                renderPlaceholder(section, index, height, ItemSelectForwarder(onItemClicked))
            } else {
                renderCollageSection(section, index, height, ItemTapForwarder(onItemClicked))
            }
        }
    }
}
