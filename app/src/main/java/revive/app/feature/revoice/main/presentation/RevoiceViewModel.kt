/*
 * Drives the voice-recording screen through a recorder state of idle, recording, finished and
 * playing. All of these steps work on one cache file per view model. Record and playback run in a
 * job that Stop cancels. confirm sends that file with the photo's URL through the repository,
 * fetches the result and stores the result's file in the state as ResultContent, or null on
 * failure. The player is created lazily on first playback and released when the view model is
 * cleared, if it was ever made.
 */
package revive.app.feature.revoice.main.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.destinations.QuaroliaScreenDestination
import app.ui.zombify.ZombifyEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import player.PlayerStandIn
import quarolia.data.QuaroliaAudio
import quarolia.recorder.AudioRecorder
import quarolia.recorder.RecorderEvent
import quarolia.recorder.RecorderState
import quarolia.repository.QuaroliaRepository
import quarolia.ui.handlePlayClickContinuation
import result.ProcessedContent
import result.ResultContent
import results.ProcessingResult
import timber.log.Timber

/** The recording screen: records a voice for the photo, plays it back, sends it and shows the voiceover result. */
@HiltViewModel
class RevoiceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val recorder: AudioRecorder,
    private val repository: QuaroliaRepository,
) : ViewModel() {
    data class State(
        val imageUrl: String,
        val recorderState: RecorderState = RecorderState.Idle,
        val isSending: Boolean = false,
        val result: ResultContent? = null,
    )

    /**
     * The photo URL comes from the screen's navigation arguments and is read once, when the view
     * model is created.
     */
    private val _state = MutableStateFlow(State(QuaroliaScreenDestination.argsFrom(savedStateHandle).processingResult.imageUrl))
    val state: StateFlow<State> = _state
    /**
     * The file sits in the cache dir with a per-instance name, and recording, playback, deletion
     * and sending all use this one file.
     */
    private val recording = File(context.cacheDir, "voice-${System.identityHashCode(this)}.wav")
    /**
     * The lazy holder creates the player only on first use and lets onCleared tell whether there
     * is a player to release.
     */
    private val playerHolder = lazy { PlayerStandIn.create(context) }
    private val player by playerHolder
    /**
     * Holds the running recording or playback job, which Stop cancels and waits for.
     */
    private var job: Job? = null

    private fun setRecorderState(recorderState: RecorderState) = _state.update { it.copy(recorderState = recorderState) }

    fun onRecorderEvent(event: RecorderEvent) {
        when (event) {
            RecorderEvent.Record -> {
                setRecorderState(RecorderState.Recording)
                // Stop ends the recording by cancelling this job.
                job = viewModelScope.launch { recorder.record(recording) }
            }
            RecorderEvent.Stop -> viewModelScope.launch {
                // Cancel and then join waits for the recorder to finish with the file before the
                // recording is marked Finished and can be played or sent.
                job?.cancel()
                job?.join()
                setRecorderState(RecorderState.Finished(recording))
            }
            RecorderEvent.Play -> handlePlayClick()
            RecorderEvent.Delete -> {
                // Deleting a file that is already gone only returns false, so the state still goes
                // back to Idle.
                recording.delete()
                setRecorderState(RecorderState.Idle)
            }
        }
    }

    fun handlePlayClick() {
        setRecorderState(RecorderState.Playing(recording))
        job = viewModelScope.launch(block = handlePlayClickContinuation(this))
    }

    /** Plays the recording to its end, then keeps it as finished. */
    suspend fun playRecording() {
        try {
            suspendCancellableCoroutine { continuation ->
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // The coroutine resumes only at STATE_ENDED. The isActive check keeps a
                        // later end event, after cancellation or an earlier resume, from resuming
                        // it a second time.
                        if (playbackState == Player.STATE_ENDED && continuation.isActive) continuation.resumeWith(Result.success(Unit))
                    }
                })
                player.setMediaItem(MediaItem.fromUri(Uri.fromFile(recording)))
                player.prepare()
                player.play()
            }
        } finally {
            // finally runs on both a normal end and cancellation, so the player is stopped and
            // cleared and the state goes back to Finished either way.
            player.stop()
            player.clearMediaItems()
            setRecorderState(RecorderState.Finished(recording))
        }
    }

    /** Sends the recording for the photo and shows the result the backend makes of it. */
    fun confirm() {
        // isSending is set before the launch so the screen shows it at once, and it is cleared
        // together with the outcome.
        _state.update { it.copy(isSending = true) }
        viewModelScope.launch {
            val imageUrl = _state.value.imageUrl
            // The recording is converted first, then the result is fetched by request id, then the
            // result file is read from the repository state. mapCatching turns any throw, such as
            // a null requestId or a state that is not a File, into a failure, which is logged and
            // leaves the result null.
            val result = repository.convertAudio(QuaroliaAudio(recording, imageUrl))
                .mapCatching { audio -> repository.fetchResult(audio.requestId!!).getOrThrow() }
                .mapCatching { ResultContent(ProcessedContent(imageUrl), repository.getState().first() as File) }
            result.exceptionOrNull()?.let { Timber.e(it, "voiceover failed") }
            _state.update { it.copy(isSending = false, result = result.getOrNull()) }
        }
    }

    /** A new photo for the voice, from the processing screen. */
    fun setProcessingResult(result: ProcessingResult) = _state.update { it.copy(imageUrl = result.imageUrl, result = null) }

    /**
     * With no result shown this does nothing, because the result stays null.
     */
    fun toggleMute() = _state.update { state -> state.copy(result = state.result?.let { it.copy(isMuted = !it.isMuted) }) }

    /**
     * Only the result is cleared. The recording file and the recorder state stay as they are.
     */
    fun reRecord() = _state.update { it.copy(result = null) }

    fun onEditorPanelAction(event: ZombifyEvent) = Timber.d("editor panel: %s", event)

    override fun onCleared() {
        // Releasing only a player that was created keeps onCleared from making a new one just to
        // release it.
        if (playerHolder.isInitialized()) player.release()
    }
}
