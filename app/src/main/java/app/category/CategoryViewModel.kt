package app.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.image.processing.args.ImageProcessingArguments
import app.motion.data.putPage
import app.motion.data.toFeedItem
import app.motion.model.MotionFeed.CollageActionHandler
import app.navigation.destinations.CategoryScreenDestination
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
import results.ProcessingResults
import search.v1.SearchServiceGrpc
import search.v1.Service.GetMotionsRequest
import timber.log.Timber

/** A collection's motions, page by page from the backend through the database; pro motions need a subscription. */
@HiltViewModel
class CategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val database: AppDatabase,
    private val channel: ManagedChannel,
    private val billing: BillingRepository,
    private val results: ProcessingResults,
) : ViewModel() {
    private val args = CategoryScreenDestination.argsFrom(savedStateHandle)
    val source = args.source
    private val dao = database.contentDao()

    data class State(val motions: List<CollageActionHandler> = emptyList(), val hasMore: Boolean = true)

    sealed interface Effect {
        data class Animate(val motion: CollageActionHandler) : Effect
        data object Paywall : Effect
        data class Process(val arguments: ImageProcessingArguments) : Effect
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    /** Where the next page starts; a category opened at a cursor first shows the motions stored before it. */
    private var cursor = args.cursor.orEmpty()
    private var loading = true

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (cursor.isNotEmpty()) _state.value = State(dao.motions(source.collectionId).map { it.toFeedItem(source.title) })
            loading = false
            loadMore()
        }
    }

    /** Loads the page after the motions shown; asked again while a page loads, it does nothing. */
    fun loadMore() {
        if (loading || !_state.value.hasMore) return
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            val hasMore = runCatching {
                val request = GetMotionsRequest.newBuilder().setCollectionId(source.collectionId).setCursor(cursor).setPageSize(PAGE_SIZE).build()
                val page = SearchServiceGrpc.newBlockingStub(channel).getMotions(request)
                dao.putPage(source.collectionId, page.motionsList, _state.value.motions.size)
                cursor = page.nextCursor
                cursor.isNotEmpty()
            }.getOrElse {
                Timber.e(it, "motions of ${source.collectionId} not loaded")
                false
            }
            _state.value = State(dao.motions(source.collectionId).map { it.toFeedItem(source.title) }, hasMore)
            loading = false
        }
    }

    /**
     * A pro motion opens the paywall unless the user subscribes; another animates the photo of the result the
     * category was opened with, or, without one, a photo still to take.
     */
    fun open(motion: CollageActionHandler) {
        val photo = args.processingResultId?.let { results[it]?.second }
        val effect = when {
            motion.isPro && !billing.subscriptionState.value.isActive -> Effect.Paywall
            photo != null -> Effect.Process(ImageProcessingArguments(motion.id, photo))
            else -> Effect.Animate(motion)
        }
        _effects.trySend(effect)
    }

    companion object {
        const val PAGE_SIZE = 2
    }
}
