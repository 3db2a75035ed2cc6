// Adapter: the app's permission-state helper under its R8-renamed package; hands on to permissions.
package gw

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionStateWithCallback(onResult: (Boolean) -> Unit) = permissions.rememberPermissionStateWithCallback(onResult = onResult)
