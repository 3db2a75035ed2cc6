/*
 * Shows the image picker and links it to its view model. UI actions, back presses, camera results
 * and system gallery picks are turned into events sent to QuaroliaContentViewModel. Effects that
 * the view model emits drive navigation, the error dialog and the system content chooser, and they
 * are collected only while the lifecycle is at least STARTED. Tab items are read from the view
 * model state, and the gallery view model is passed straight to the content composable.
 */
package quarolia.content.presentation

import action.ScreenAction
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import content.ImagePickerContent
import ui.imagepicker.ImagePickerEvent
import ui.imagepicker.ScreenEffect
import app.navigation.destinations.CameraScreen as CameraScreenDestination
import destinations.PreviewScreenDestination
import app.error.ui.showErrorDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import preview.PreviewContent
import androidx.hilt.navigation.compose.hiltViewModel
import revive.app.feature.core.data.model.error.ReviveError
import revive.app.feature.gallery.presentation.GalleryViewModel
import revive.app.feature.quarolia.content.presentation.QuaroliaContentViewModel

@Destination
@Composable
fun QuaroliaContentScreen(
  navigator: DestinationsNavigator,
  cameraResultRecipient: ResultRecipient<CameraScreenDestination, Uri>,
  viewModel: QuaroliaContentViewModel = hiltViewModel(),
  galleryViewModel: GalleryViewModel = hiltViewModel(),
) {

  // Finish, Back, the system back callback and the error dialog's action all send the same
  // Cancelled event.
  ImagePickerContent(viewModel.state.collectAsState().value.tabItems, { screenAction ->
    when (screenAction) {
      is ScreenAction.Finish -> {
        viewModel.sendEvent(ImagePickerEvent.Cancelled)
      }
      is ScreenAction.Back -> {
        viewModel.sendEvent(ImagePickerEvent.Cancelled)
      }
      is ScreenAction.TabSelected -> viewModel.sendEvent(ImagePickerEvent.OnTabSelected(screenAction.index))
      is ScreenAction.CameraClicked -> {
        // Opens the camera without telling the view model; the captured Uri comes back through
        // cameraResultRecipient below.
        navigator.navigate(CameraScreenDestination)
      }
      is ScreenAction.Retry -> {
        viewModel.sendEvent(ImagePickerEvent.Retry)
      }
      is ScreenAction.ContentSelected -> {
        viewModel.sendEvent(ImagePickerEvent.OnContentSelected(screenAction.imageContent))
      }
    }
  }, galleryViewModel)

  // Both values survive recomposition; only the ShowErrorDialog branch of the effect receiver sets
  // them.
  val showDialog = remember { mutableStateOf(false) }
  val dialogError = remember { mutableStateOf<ReviveError?>(null) }

  if (showDialog.value) {
    showErrorDialog(
      displayErrorDialog = showDialog,
      error = dialogError.value ?: ReviveError.GeneralError(),
      onErrorAction = {
        viewModel.sendEvent(ImagePickerEvent.Cancelled)
      },
    )
  }

  val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  // Remembered so that the instance added to the dispatcher is the same one that
  // DisposableBackCallback later removes.
  val backCallback = remember {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.sendEvent(ImagePickerEvent.Cancelled)
      }
    }
  }
  // Keyed on the dispatcher: when it changes, the old registration is disposed and the callback is
  // added again; a null dispatcher adds nothing.
  DisposableEffect(backDispatcher) {
    backDispatcher?.addCallback(backCallback)
    DisposableBackCallback(backCallback)
  }

  cameraResultRecipient.onNavResult { navResult ->
    when (navResult) {
      is NavResult.Value -> {
        viewModel.sendEvent(
          ImagePickerEvent.CameraContentSelected(navResult.value),
        )
      }
      else -> {}
    }
  }

  // GetContent yields null when the chooser is cancelled, and that case sends CameraClicked
  // instead of a selection.
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
    if (it != null) {
      viewModel.sendEvent(ImagePickerEvent.NativeGalleryContentSelected(it))
    } else {
      viewModel.sendEvent(ImagePickerEvent.CameraClicked)
    }
  }

  val viewEffects = viewModel.effects
  val viewEffectsReceiver: suspend (ScreenEffect) -> Unit = { screenEffect ->
    when (screenEffect) {
      is ScreenEffect.Dismissed -> {
        navigator.popBackStack()
      }
      is ScreenEffect.NavigateToPreviewScreen -> {
        navigator.navigate(PreviewScreenDestination(PreviewContent.Selected(screenEffect.imageContent)))
      }
      is ScreenEffect.ShowErrorDialog -> {
        // An error that is not a ReviveError becomes null here, and the dialog then shows
        // GeneralError.
        dialogError.value = screenEffect.error as? ReviveError
        showDialog.value = true
      }
      is ScreenEffect.NavigateBack -> {
        navigator.navigateUp()
      }
      is ScreenEffect.Finish -> {
        try {
          // Asks for any image MIME type; if no app can handle the request, the exception is sent
          // to the view model instead.
          launcher.launch("image/*")
        } catch (e: ActivityNotFoundException) {
          viewModel.sendEvent(ImagePickerEvent.CantChooseImage(e))
        }
      }
    }
  }

  val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
  // Handlers launched in this scope are cancelled once the screen leaves composition.
  val scope = rememberCoroutineScope()
  // The constant key starts one collector when the screen enters composition and keeps it running
  // across recompositions.
  LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
    // Effects are only collected while at least STARTED; each one is handled in its own coroutine.
    viewEffects
      .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .onEach { effect ->
        scope.launch {
          viewEffectsReceiver(effect)
        }
      }
      .collect()
  }
}
