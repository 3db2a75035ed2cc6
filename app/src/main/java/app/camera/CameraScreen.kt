/*
 * Builds the camera screen: a full-size preview with capture controls layered over it, plus an
 * error dialog. The state lives here and is handed to small action objects: the camera selector,
 * the preview use case that the preview reports back, the capture result and an error flag. A
 * launched effect rebinds the camera whenever the selector or the use case changes. Tapping
 * capture saves a photo through the suspending helper and switches the state to Captured. A
 * binding failure shows a dialog, and dismissing it leaves the screen.
 */
package app.camera

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import components.AppSurface
import ui.preview.InfoDialog
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.launch
import revive.app.R
import java.io.File
import java.io.IOException

@Composable
fun Camera(
    navigator: ResultBackNavigator<Uri>,
    modifier: Modifier = Modifier
) {
    // Only the captured file path survives process death or recreation. Ready is saved as null and
    // restores as Ready.
    val captureState = rememberSaveable(
        saver = mapSaver<MutableState<CaptureState>>(
            save = { state ->
                mapOf("imageFile" to (state.value as? CaptureState.Captured)?.imageFile?.path)
            },
            restore = { map ->
                mutableStateOf<CaptureState>(
                    (map["imageFile"] as? String)?.let { CaptureState.Captured(File(it)) }
                        ?: CaptureState.Ready
                )
            }
        )
    ) { mutableStateOf<CaptureState>(CaptureState.Ready) }
    // The screen starts on the front camera. Unlike captureState, these plain remembers return to
    // the front camera and a default preview after recreation.
    val cameraSelectorState = remember { mutableStateOf(CameraSelector.DEFAULT_FRONT_CAMERA) }
    val useCaseState = remember { mutableStateOf<UseCase>(Preview.Builder().build()) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size in pixels, computed once for this composition. For example, 411x891 dp at
    // density 2.625 gives about 1079x2339 px.
    val screenSize = remember {
        with(density) {
            Size(configuration.screenWidthDp.dp.toPx(), configuration.screenHeightDp.dp.toPx())
        }
    }

    // A single capture instance is kept across recompositions and rebound each time the effect
    // below runs. Its target ratio follows whichever standard ratio is nearest to the screen's.
    val imageCapture = remember {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatioIndex(screenSize))
            .build()
    }
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val onCapture: () -> Unit = {
        scope.launch {
            // The front camera saves a mirrored image. The callback arrives on the main thread, so
            // state is written there. A failed capture is logged and the screen stays ready for another try.
            try {
                val imageFile = imageCapture.takePicture(
                    ContextCompat.getMainExecutor(context),
                    cameraSelectorState.value == CameraSelector.DEFAULT_FRONT_CAMERA
                )
                // Written only after the save callback succeeds, so the state stays Ready while a
                // capture is in flight.
                captureState.value = CaptureState.Captured(imageFile)
            } catch (e: ImageCaptureException) {
            } catch (e: IOException) {
            }
        }
    }
    val errorState = remember { mutableStateOf(false) }

    AppSurface {
        Box(modifier) {
            // Preview and capture get the same ratio index. The setter lets the preview publish
            // the use case that the effect then binds.
            CameraPreview(
                aspectRatioIndex(screenSize),
                remember(useCaseState) { UseCaseSetter(useCaseState) },
                Modifier.clipToBounds().fillMaxSize()
            )
            CaptureContent(
                captureState.value,
                { navigator.navigateBack(false) },
                onCapture,
                remember(cameraSelectorState) { CameraFlipAction(cameraSelectorState) },
                remember(captureState) { ResetCaptureStateAction(captureState) },
                OpenImageAction(navigator, captureState)
            )
        }
        // Keyed on both values, so a flip or a new use case restarts the effect. The bind
        // coroutine itself runs in the composable's scope, so restarting the effect does not
        // cancel a bind that is already in progress.
        LaunchedEffect(useCaseState.value, cameraSelectorState.value) {
            CameraPreviewEffect(
                scope,
                context,
                lifecycleOwner,
                imageCapture,
                cameraSelectorState,
                useCaseState,
                errorState
            )()
        }
        // Shown until DismissErrorAction clears the flag, which also navigates back.
        if (errorState.value) {
            InfoDialog(
                stringResource(R.string.title_camera_error),
                stringResource(R.string.body_camera_error),
                stringResource(R.string.text_got_it),
                DismissErrorAction(navigator, errorState)
            )
        }
    }
}
