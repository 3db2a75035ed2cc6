package permissions

import android.Manifest
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import revive.app.R

/** The state of [permission] (the camera unless told), calling [onResult] with whether the user granted it. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionStateWithCallback(permission: String = Manifest.permission.CAMERA, onResult: (Boolean) -> Unit): PermissionState =
    rememberPermissionState(permission, onResult)

/** Asks the user to allow the camera: the icon at [iconRawUrl], why, and a cancel and a confirm button. */
@Composable
fun AskForPermissions(iconRawUrl: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { AsyncImage(model = iconRawUrl, contentDescription = null, modifier = Modifier.size(48.dp)) },
        text = { Text(stringResource(R.string.permission_camera_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.permission_allow)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.permission_cancel)) } },
    )
}
