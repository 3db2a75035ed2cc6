/*
 * Adapts the app's photo-source inputs to GalleryScreen. The top inset becomes padding on the
 * modifier, and the bottom padding is fixed at zero. The system-gallery tile is wired to a picker
 * whose results go to the same callback as tapped photos. The first permission in permissionState
 * is passed as the storage permission, so the state must hold at least one, or the call throws.
 */
package gallery2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import gallery.GalleryItemState

/** The device photos behind the storage permission, after a camera tile and a system-gallery tile. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GallerySourceSection(
    items: List<GalleryItemState>,
    permissionState: MultiplePermissionsState,
    columns: Int,
    topPadding: Dp,
    onPhotoClick: (GalleryItemState) -> Unit,
    onPhotoLongClick: (GalleryItemState) -> Unit,
    onCameraClick: () -> Unit,
    onPermissionClick: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState,
) = GalleryScreen(
    galleryPhotos = items,
    storagePermission = permissionState.permissions.first(),
    gridColumns = columns,
    bottomPadding = 0f,
    onGalleryContentClick = onPhotoClick,
    onNativeGalleryClick = rememberSystemPicker(onPhotoClick),
    onTakePhotoClick = onCameraClick,
    onRequestStoragePermission = onPermissionClick,
    modifier = modifier.padding(top = topPadding),
    gridState = gridState,
)

/** Opens the system image picker; a picked image comes back as a photo of source 2 (system gallery). */
@Composable
fun rememberSystemPicker(onPicked: (GalleryItemState) -> Unit): () -> Unit {
    // GetContent gives a null Uri when the user backs out, so a cancelled pick calls nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPicked(GalleryItemState.UriItem(uri, false, 2))
    }
    // A new lambda is returned each composition, but every one launches the same remembered
    // launcher.
    return { launcher.launch("image/*") }
}
