/*
 * Draws the preview screen from the view model's state and sends user input, back presses and
 * permission results to the view model as events. The view model replies through a separate
 * effects flow, which the screen turns into navigation or a camera permission request. The
 * permission prompt appears only while the state is CameraNotPermitted.
 */
package quarolia.preview

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.destinations.QuaroliaContentScreenDestination
import gw.rememberPermissionStateWithCallback
import revoiceui.QuaroliaPreviewEffect
import revoiceui.QuaroliaPreviewEvent
import revoiceui.QuaroliaPreviewState
import lu.AskForPermissions
import revive.app.R
import revive.app.feature.quarolia.preview.presentation.QuaroliaPreviewViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QuaroliaPreviewScreen(
    navigator: DestinationsNavigator,
    model: QuaroliaPreviewViewModel = hiltViewModel(),
) {
    val screenState = model.state.collectAsState().value
    // Each permission request result comes back to the view model as an
    // UpdateCameraPermissionStatus event.
    val permissionState = rememberPermissionStateWithCallback {
        model.sendEvent(QuaroliaPreviewEvent.UpdateCameraPermissionStatus(it))
    }
    if (screenState is QuaroliaPreviewState.CameraNotPermitted) {
        val context = LocalContext.current
        AskForPermissions(
            iconRawUrl = "android.resource://${context.packageName}/${R.raw.ic_quarolia_camera}",
            onCancel = { model.sendEvent(QuaroliaPreviewEvent.Close) },
            onConfirm = { model.sendEvent(QuaroliaPreviewEvent.OnConfirm(permissionState.status)) }
        )
    }

    // Back presses are routed to the view model as a dismiss event.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The callback is remembered so that the instance added to the dispatcher is the same one the
    // disposable later removes.
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                model.sendEvent(QuaroliaPreviewEvent.Close)
            }
        }
    }
    // The effect is keyed on the dispatcher, so if the dispatcher changes, the callback is removed
    // and added to the new one. If there is no dispatcher owner, nothing is registered.
    DisposableEffect(onBackPressedDispatcher) {
        onBackPressedDispatcher?.addCallback(backCallback)
        BackPressedDisposable(backCallback)
    }

    val effects = model.effects
    // The handler is rebuilt only when the navigator or the permission state changes. Effects
    // other than these three are ignored.
    val onAction: suspend (QuaroliaPreviewEffect) -> Unit = remember(navigator, permissionState) {
        { action ->
            if (action == QuaroliaPreviewEffect.NavigateUp) {
                navigator.navigateUp()
            } else if (action == QuaroliaPreviewEffect.NavigateToQuaroliaContent) {
                // The preview is popped first so that the content screen replaces it on the back
                // stack instead of sitting above it.
                navigator.popBackStack()
                navigator.navigate(QuaroliaContentScreenDestination)
            } else if (action == QuaroliaPreviewEffect.AskForPermission) {
                permissionState.launchPermissionRequest()
            }
        }
    }

    // Effects are collected while the lifecycle is at least STARTED; each one is handled in its own coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    val scope = rememberCoroutineScope()
    // Because the key is constant, the collector starts once per composition and keeps the
    // lifecycleOwner and onAction captured at that moment.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        // Each effect runs in the remembered scope, so a slow handler does not block collection
        // and several effects may be handled at the same time.
        effects.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect { value ->
            scope.launch { onAction(value) }
        }
    }
}
