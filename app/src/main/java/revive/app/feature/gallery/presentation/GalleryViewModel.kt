/*
 * Keeps the gallery grid's state for the device photos and the paged popular photos. It turns the
 * screen's intents into state reductions or into one-off actions that the screen carries out, such
 * as permission requests, the camera and sharing. Device photos load only after a storage
 * permission result or status reports it granted. Popular pages load through the paginator while
 * the grid has not reached its end. Every click intent goes through pick, which marks the
 * selection and then emits ItemPicked.
 */
package revive.app.feature.gallery.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.PopularContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import gallery.ClearSelectionReducer
import gallery.GalleryAction
import gallery.GalleryItemState
import gallery.PaginatorFactory
import gallery.SelectedItemReducer
import gallery.SourceType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.ImageSource
import screen.GalleryIntent
import screen.GalleryUiState

/**
 * The gallery pager's state: the device photos once storage may be read, and the popular photos page
 * by page. Taps pick a photo, long presses share it; permission and camera requests go to the screen.
 */
@HiltViewModel
class GalleryViewModel @Inject constructor(
    private val imageSource: ImageSource,
    val popularContentRepository: PopularContentRepository,
) : ViewModel() {
    private val state = MutableStateFlow(GalleryUiState())
    val uiState: StateFlow<GalleryUiState> = state

    private val actions = Channel<GalleryAction>(Channel.BUFFERED)
    val effects: Flow<GalleryAction> = actions.receiveAsFlow()

    /**
     * The paginator is built once from this view model, and loadNextPage drives it.
     */
    private val paginator = PaginatorFactory(this)()

    init {
        // The permission request goes out at once, and the first popular page starts loading
        // without waiting for its answer.
        send(GalleryAction.PermissionRequested())
        loadNextPage()
    }

    /**
     * This is public, so code outside this class can reduce the state. state.update retries the
     * reducer when another update lands first, so a reducer may run more than once.
     */
    fun setState(reducer: (GalleryUiState) -> GalleryUiState) = state.update(reducer)

    fun loadNextPage() {
        // The grid asks from its last composition, which may predate the last page's arrival; past the
        // end the paginator's key is back to the first page's.
        if (!state.value.grid.endReached) viewModelScope.launch { paginator.loadNext() }
    }

    fun onIntent(intent: GalleryIntent) {
        when (intent) {
            is GalleryIntent.PermissionResult -> when {
                // A denied permission changes nothing. A granted one loads the device photos for
                // the storage source and opens the camera for any other source.
                !intent.granted -> Unit
                intent.source == SourceType.Storage -> loadPhotos()
                else -> send(GalleryAction.CameraOpened)
            }
            is GalleryIntent.PermissionStatusChanged -> if (intent.granted) loadPhotos()
            GalleryIntent.RequestPermission -> send(GalleryAction.PermissionRequested())
            GalleryIntent.PermissionClick -> send(GalleryAction.StorageRequest)
            is GalleryIntent.CameraClick -> send(if (intent.isGranted) GalleryAction.CameraOpened else GalleryAction.CameraRequest)
            is GalleryIntent.PhotoClick -> pick(intent.item)
            is GalleryIntent.ItemClick -> pick(intent.item)
            is GalleryIntent.ItemClicked -> pick(intent.item)
            is GalleryIntent.GalleryItemClick -> pick(intent.item)
            is GalleryIntent.PhotoLongClick -> send(GalleryAction.Share(intent.item))
            is GalleryIntent.ItemLongClick -> send(GalleryAction.Share(intent.item))
            is GalleryIntent.MultiSelectChanged -> setState(ClearSelectionReducer(state.value, intent.isMultiSelect))
            is GalleryIntent.SelectionChanged -> select(intent.item)
            GalleryIntent.Retry -> {
                // endReached is cleared first, otherwise loadNextPage would return without
                // loading.
                setState { it.copy(grid = it.grid.copy(endReached = false)) }
                loadNextPage()
            }
            GalleryIntent.Dismiss -> send(GalleryAction.Dismiss)
        }
    }

    private fun pick(item: GalleryItemState) {
        // The state is updated before the ItemPicked action is sent, so the selection is already
        // set when the action is handled.
        select(item)
        send(GalleryAction.ItemPicked(item))
    }

    private fun select(item: GalleryItemState?) {
        // Only GalleryPhotoItem has an id to mark as selected. Other items are picked without a
        // state change.
        if (item is GalleryItemState.GalleryPhotoItem) setState(SelectedItemReducer(state.value, item.id))
    }

    /** Device photos, newest first; source 3 marks them as the user's own. */
    private fun loadPhotos() {
        viewModelScope.launch {
            // The image query runs on the IO dispatcher. Each load replaces the items list instead
            // of adding to it.
            val photos = withContext(Dispatchers.IO) { imageSource.loadImages() }
            setState { it.copy(items = photos.map { photo -> GalleryItemState.UriItem(photo.uri, false, 3) }) }
        }
    }

    private fun send(action: GalleryAction) {
        // An action is dropped only when the buffer is full, and each action goes to a single
        // collector.
        actions.trySend(action)
    }
}
