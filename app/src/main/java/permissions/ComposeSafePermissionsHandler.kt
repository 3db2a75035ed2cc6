package permissions

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/** Shows [content] while the permission is granted, [deniedContent] otherwise. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ComposeSafePermissionsHandler(
    permissionState: PermissionState,
    deniedContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = if (permissionState.status.isGranted) content() else deniedContent()
