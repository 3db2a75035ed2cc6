/*
 * Runs one processing pass when it is created and another on each process call, publishing
 * Processing and then Done or Failed through state. A pass hands the photo to faces.process and
 * takes the returned image's name and its first face's index. It then makes a blocking SwapImage
 * call with the motion id, stores the resulting clip in results together with the photo URI, and
 * emits it as Done.
 */
package app.image.processing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.destinations.ImageProcessingScreenDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import face.processing.FaceAnalyzeDataSource
import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.v1.MediaServiceGrpc
import media.v1.Service.SwapImageRequest
import results.ProcessingResult
import results.ProcessingResults
import timber.log.Timber

/** Uploads the user's photo, which the backend analyses, then asks the backend to apply the motion to its face. */
@HiltViewModel
class ImageProcessingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val faces: FaceAnalyzeDataSource,
    private val channel: ManagedChannel,
    private val results: ProcessingResults,
) : ViewModel() {
    /**
     * The motion id and photo URI come from the destination's navigation arguments held in the
     * SavedStateHandle.
     */
    private val arguments = ImageProcessingScreenDestination.argsFrom(savedStateHandle).arguments

    sealed interface State {
        data object Processing : State
        data class Done(val result: ProcessingResult) : State
        data class Failed(val error: Throwable) : State
    }

    private val _state = MutableStateFlow<State>(State.Processing)
    val state: StateFlow<State> = _state

    init {
        process()
    }

    fun process() {
        // The state is reset before launching, so a retry shows the spinner immediately.
        _state.value = State.Processing
        viewModelScope.launch {
            // Any exception thrown during the pass is logged and becomes Failed instead of
            // escaping the coroutine.
            _state.value = runCatching {
                val image = faces.process(arguments.imageUri, 0)
                // faces.first() throws NoSuchElementException when the image has no faces, which
                // ends the pass as Failed.
                val request = SwapImageRequest.newBuilder().setImageName(image.name).setMotionId(arguments.motionId)
                    .setFaceIndex(image.faces.first().index).build()
                // The blocking stub waits for the reply, so the call runs on the IO dispatcher to
                // keep the main thread free.
                val clip = withContext(Dispatchers.IO) { MediaServiceGrpc.newBlockingStub(channel).swapImage(request) }
                val result = ProcessingResult(clip.id, arguments.motionId, clip.imageUrl, clip.videoUrl)
                results.put(result, arguments.imageUri)
                State.Done(result)
            }.getOrElse {
                Timber.e(it, "processing failed")
                State.Failed(it)
            }
        }
    }
}
