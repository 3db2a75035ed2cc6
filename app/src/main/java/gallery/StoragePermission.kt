package gallery

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/** Permission to read the device photos: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberStoragePermissionState(onResult: (Boolean) -> Unit): MultiplePermissionsState =
    rememberMultiplePermissionsState(
        listOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
    ) { results -> onResult(results.values.all { it }) }
