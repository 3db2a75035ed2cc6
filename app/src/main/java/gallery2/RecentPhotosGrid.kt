/*
 * Shows recently used photos as a vertical lazy grid with a fixed number of equal columns. Each
 * cell is a square clickable box that passes its photo to onPhotoSelected. The caller can supply
 * the grid state and padding so scroll position and insets are kept outside this function. An
 * empty list produces an empty grid.
 */
package gallery2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import gallery.GalleryItemState

@Composable
fun showRecentPhotos(
    recentlyUsedPhotos: List<GalleryItemState>,
    columns: Int,
    onPhotoSelected: (GalleryItemState) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
) {
    // One spacing value is shared by rows and columns, so gaps are 8dp both ways.
    val spacing: Dp = 8.dp

    // GridCells.Fixed needs columns to be at least one.
    val gridCells = GridCells.Fixed(columns)
    val verticalArrangement = Arrangement.spacedBy(spacing)
    val horizontalArrangement = Arrangement.spacedBy(spacing)
    // Keys are list positions, so a cell keeps its identity by index. If photos are reordered, the
    // same key then shows a different photo.
    val content: LazyGridScope.() -> Unit = {

        items(
            recentlyUsedPhotos.size,
            key = { index -> index },
            itemContent = { index ->
                val photo = recentlyUsedPhotos[index]
                Box(modifier = Modifier
                    .aspectRatio(1f)
                    .clickable(onClick = { onPhotoSelected(photo) })
                ) {
                    AsyncImage(photo.uri, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
        )
    }
    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}
