/*
 * Builds the gallery screen: a storage-permission gate that shows either a permission prompt or a
 * fixed-column grid of square photo tiles, plus a header row with a clickable gallery link.
 * GalleryScreen hands its callbacks and the shared modifier to whichever branch
 * ComposeSafePermissionsHandler picks. GalleryPhotoGrid puts two fixed action tiles, take photo
 * and then open gallery, ahead of the photo list, so photo i sits at grid position i + 2.
 */
package gallery2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import gallery.GalleryItemState
import permissions.ComposeSafePermissionsHandler
import revive.app.R
import app.theme.AppColors

/**
 * The same modifier goes to either branch, and onTakePhotoClick is wired into both, so taking a
 * photo stays reachable in the permission prompt as well as in the grid.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GalleryScreen(
    galleryPhotos: List<GalleryItemState>,
    storagePermission: PermissionState,
    gridColumns: Int,
    bottomPadding: Float,
    onGalleryContentClick: (GalleryItemState) -> Unit,
    onNativeGalleryClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    onRequestStoragePermission: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState,
) {
    ComposeSafePermissionsHandler(
        permissionState = storagePermission,
        deniedContent = {
            PermissionContent(
                onTakePhotoClick = onTakePhotoClick,
                onGrantAccessClick = onRequestStoragePermission,
                modifier = modifier
            )
        },
        content = {
            GalleryPhotoGrid(
                photos = galleryPhotos,
                columns = gridColumns,
                onPhotoClick = onGalleryContentClick,
                onNativeGalleryClick = onNativeGalleryClick,
                onTakePhotoClick = onTakePhotoClick,
                gridState = gridState,
                bottomPadding = bottomPadding,
                modifier = modifier,
            )
        }
    )
}

/**
 * Tile width comes from the column count, and aspectRatio(1f) makes each tile as tall as it is
 * wide; with columns = 3 the first row holds the take-photo tile, the open-gallery tile and
 * photos[0].
 */
@Composable
fun GalleryPhotoGrid(
    photos: List<GalleryItemState>,
    columns: Int,
    onPhotoClick: (GalleryItemState) -> Unit,
    onNativeGalleryClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    gridState: LazyGridState,
    bottomPadding: Float,
    modifier: Modifier
) {

    // The same 8 dp gap is used between columns and between rows, so tiles get slightly narrower
    // as columns grows.
    val spacing = 8f
    // Only the top and bottom are padded; bottomPadding is read as dp, so passing 56f leaves 56 dp
    // below the last row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 8.dp,
            end = 0.dp,
            bottom = bottomPadding.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // Camera item (first item)
        item {
            GalleryComponents.GalleryItem(
                item = GalleryItemState.TakePhotoItem,
                onClick = onTakePhotoClick,
                modifier = Modifier.aspectRatio(1f)
            )
        }

        // Gallery picker item (second item)
        item {
            GalleryComponents.GalleryItem(
                item = GalleryItemState.OpenGalleryItem,
                onClick = onNativeGalleryClick,
                modifier = Modifier.aspectRatio(1f)
            )
        }

        // Gallery photo items
        items(photos) { item ->
            GalleryComponents.GalleryItem(
                item = item,
                onClick = { onPhotoClick(item) },
                modifier = Modifier.aspectRatio(1f) // 1:1 aspect ratio for all items
            )
        }
    }
}

/**
 * The label is pushed to the start and the link group to the end by SpaceBetween; the whole link
 * group, text, spacer and chevron, is the click target.
 */
@Composable
fun GalleryHeader(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.text_all_photos),
            color = AppColors.AllPhotosText,
            style = MaterialTheme.typography.subtitle1
        )
        // Clickable "gallery" link with a trailing chevron
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The link text and the chevron tint share one color so they stay matched.
            val linkColor = AppColors.GalleryLink
            Text(
                text = stringResource(R.string.text_gallery),
                color = linkColor,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_white),
                contentDescription = "Navigate icon",
                modifier = Modifier.height(14.dp),
                tint = linkColor
            )
        }
    }
}
