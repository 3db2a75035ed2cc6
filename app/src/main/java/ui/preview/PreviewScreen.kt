/*
 * Shows a picked photo full screen with one action button, which takes one of two routes. With a
 * motion id, the button opens image processing, and the processing result that comes back opens
 * the animate screen. Without one, the view model uploads the photo and analyses its face.
 * prepared then carries either a result, which navigates to the recording screen, or an error,
 * which opens a dialog. Both cases clear prepared after handling, so a later recomposition does
 * not repeat them.
 */
package ui.preview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ui.showErrorDialog
import app.image.processing.args.ImageProcessingArguments
import app.model.animate.AnimateArguments
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.ProcessingResultSourceDestination
import app.navigation.destinations.QuaroliaScreenDestination
import app.navigation.types.ProcessingResultNavTypes
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import dagger.hilt.android.lifecycle.HiltViewModel
import face.processing.FaceAnalyzeDataSource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import results.ProcessingResult
import revive.app.R
import revive.app.feature.core.data.model.error.ReviveError

/** Prepares a photo for the voice-over: uploaded and its face analysed, as the recording screen needs it. */
@HiltViewModel
class PreviewViewModel @Inject constructor(private val faces: FaceAnalyzeDataSource) : ViewModel() {
    /** The prepared photo, or what stopped it; null until asked or once handled. */
    val prepared = MutableStateFlow<Result<ProcessingResult>?>(null)

    /**
     * Runs on viewModelScope, so it outlives recompositions. Any error thrown by the face analysis
     * becomes a failed Result instead of escaping.
     */
    fun prepare(photo: Uri) {
        viewModelScope.launch {
            prepared.value = runCatching {
                faces.process(photo, 0).let { ProcessingResult(it.name, "", Uri.fromFile(File(it.originalImagePath)).toString(), "") }
            }
        }
    }
}

/**
 * A picked photo: opened with a motion, "Animate" processes the photo with it and shows the result in the animate
 * screen; opened without one (the voice-over's picker), "Confirm" prepares it and opens the recording screen.
 */
@Composable
fun PreviewScreen(
    navigator: DestinationsNavigator,
    photo: String,
    motionId: String?,
    processingResult: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: PreviewViewModel = hiltViewModel(),
) {
    // Only a returned value opens the animate screen. A cancelled processing screen leaves the
    // preview as it is.
    processingResult.onNavResult { if (it is NavResult.Value) navigator.navigate(AnimateScreen.buildRoute(AnimateArguments(it.value), null, false)) }
    val prepared by viewModel.prepared.collectAsState()
    prepared?.onSuccess {
        // Keyed on the result, so one result navigates only once. prepared is cleared first, so
        // coming back to this screen does not navigate again.
        LaunchedEffect(it) {
            viewModel.prepared.value = null
            // The route is built by hand: the destination name, a slash, then the result
            // serialised by its navigation type.
            navigator.navigate(QuaroliaScreenDestination.name + "/" + ProcessingResultNavTypes.serializeValue(it))
        }
    }?.onFailure {
        // Errors that are not ReviveError are shown as a general error. Dismissing clears
        // prepared, which removes the dialog on the next composition.
        showErrorDialog(remember { mutableStateOf(true) }, it as? ReviveError ?: ReviveError.GeneralError()) { viewModel.prepared.value = null }
    }
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        ImagePreview(photo, contentScale = ContentScale.Fit)
        // The same motion-id check picks both the button's action and its label below, so the two
        // always match.
        Button(
            onClick = {
                if (motionId != null) navigator.navigate(ImageProcessingScreenDestination.buildRoute(ImageProcessingArguments(motionId, Uri.parse(photo))))
                else viewModel.prepare(Uri.parse(photo))
            },
            modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp),
        ) {
            Text(stringResource(if (motionId != null) R.string.text_animate else R.string.text_confirm))
        }
    }
}
