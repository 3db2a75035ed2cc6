/*
 * Callback that reads the current status of an Accompanist PermissionState and tells the gallery
 * view model, through a PermissionStatusChanged intent, whether the permission is granted.
 */
package gallery

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import screen.GalleryIntent
import revive.app.feature.gallery.presentation.GalleryViewModel

@OptIn(ExperimentalPermissionsApi::class)
class PermissionStatusHandler(
    private val viewModel: GalleryViewModel,
    private val permissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        // Any status other than Granted, including a denial with or without rationale, is sent as
        // false.
        viewModel.onIntent(
            GalleryIntent.PermissionStatusChanged(
                permissionState.status == PermissionStatus.Granted
            )
        )
    }
}
