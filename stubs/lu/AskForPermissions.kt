// Adapter: the app's permission dialog under its R8-renamed package; hands on to permissions.AskForPermissions.
package lu

import androidx.compose.runtime.Composable

@Composable
fun AskForPermissions(iconRawUrl: String, onCancel: () -> Unit, onConfirm: () -> Unit) =
    permissions.AskForPermissions(iconRawUrl, onCancel, onConfirm)
