/*
 * Loads the motions of one collection, preferring the local database and falling back to one
 * network page, and publishes them with a start index through a StateFlow. User choices become
 * one-shot effects on a buffered channel. choose checks the subscription and stores the motion id
 * in the SavedStateHandle, so photoTaken can still find it after the camera round trip.
 */
package app.ui.carousel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.image.processing.args.ImageProcessingArguments
import app.motion.data.putPage
import app.motion.data.toFeedItem
import app.motion.model.MotionFeed.CollageActionHandler
import app.navigation.destinations.CarouselScreen
import carousel.CarouselSource
import dagger.hilt.android.lifecycle.HiltViewModel
import db.AppDatabase
import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search.v1.SearchServiceGrpc
import search.v1.Service.GetMotionsRequest
import timber.log.Timber

/**
 * The motions of the carousel's collection, from the one it was opened at. A chosen motion (a pro one needs a
 * subscription) is applied to a photo taken with the camera.
 */
@HiltViewModel
class CarouselViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    database: AppDatabase,
    private val channel: ManagedChannel,
    private val billing: BillingRepository,
) : ViewModel() {
    val args = CarouselScreen.argsFrom(savedStateHandle)
    /**
     * The cast throws ClassCastException if the screen was opened with any other display strategy,
     * so this screen accepts only CarouselSource.Collage.
     */
    private val source = args.displayStrategy as CarouselSource.Collage
    private val dao = database.contentDao()

    /** The motions, and the page of the one the carousel was opened at. */
    data class State(val motions: List<CollageActionHandler>? = null, val start: Int = 0)

    sealed interface Effect {
        data object Paywall : Effect
        data object TakePhoto : Effect
        data class Process(val arguments: ImageProcessingArguments) : Effect
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A collection missing from the database gives an empty title.
            val title = dao.collections().find { it.id == source.categoryId }?.title.orEmpty()
            // With caching off, the local rows are skipped, which forces the network fetch below.
            var motions = if (args.isCachingEnabled) dao.motions(source.categoryId) else emptyList()
            // The network is asked only when the opened motion is absent. A failed fetch is logged
            // and the database is read anyway, so stored rows still show.
            if (motions.none { it.motion.videoId == source.id }) {
                runCatching {
                    val request = GetMotionsRequest.newBuilder().setCollectionId(source.categoryId).setPageSize(PAGE_SIZE).build()
                    // Stores page 0 of up to PAGE_SIZE motions of the collection. These are then
                    // re-read from the database rather than used directly.
                    dao.putPage(source.categoryId, SearchServiceGrpc.newBlockingStub(channel).getMotions(request).motionsList, 0)
                }.onFailure { Timber.e(it, "motions of ${source.categoryId} not loaded") }
                motions = dao.motions(source.categoryId)
            }
            val items = motions.map { it.toFeedItem(title) }
            // indexOfFirst gives -1 when the opened motion is still missing, so the carousel falls
            // back to page 0.
            _state.value = State(items, items.indexOfFirst { it.id == source.id }.coerceAtLeast(0))
        }
    }

    /** A pro motion opens the paywall unless the user subscribes; another asks for a photo. */
    fun choose(motion: CollageActionHandler) {
        if (motion.isPro && !billing.subscriptionState.value.isActive) {
            // trySend on a buffered channel fails only when the buffer is full, and then the
            // effect is dropped.
            _effects.trySend(Effect.Paywall)
        } else {
            // Saved before asking for the photo, since the camera result arrives later through
            // photoTaken.
            savedStateHandle[CHOSEN] = motion.id
            _effects.trySend(Effect.TakePhoto)
        }
    }

    /** The photo for the chosen motion goes to processing. */
    fun photoTaken(photo: Uri) {
        // Without a chosen motion, the photo is ignored.
        val motionId = savedStateHandle.get<String>(CHOSEN) ?: return
        _effects.trySend(Effect.Process(ImageProcessingArguments(motionId, photo)))
    }

    companion object {
        const val PAGE_SIZE = 50
        private const val CHOSEN = "chosenMotionId"
    }
}
