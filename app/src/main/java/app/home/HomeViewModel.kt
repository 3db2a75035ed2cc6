package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.motion.data.CoverCollectionCrossRef
import app.motion.data.putPage
import app.motion.data.toFeedItem
import app.motion.model.MotionFeed.CollageActionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import db.AppDatabase
import db.CoverEntity
import db.LayoutCollectionEntity
import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import search.v1.SearchServiceGrpc
import search.v1.Service.GetCategoryCoversRequest
import search.v1.Service.GetTopTabContentRequest
import timber.log.Timber

/** Loads the backend's collections, covers and motions into the database and shows the feed from it. */
@HiltViewModel
class HomeViewModel @Inject constructor(private val database: AppDatabase, private val channel: ManagedChannel) : ViewModel() {
    private val dao = database.contentDao()
    private val _state = MutableStateFlow(HomeContract.ViewState())
    val state: StateFlow<HomeContract.ViewState> = _state

    /** The motion playing, with its collection. */
    private var playing: Pair<String, Long>? = null

    /** Whether the last load of the feed failed. */
    private var failed = false

    init {
        load()
    }

    /** Loads the feed from the backend, as at the start and on the error view's retry. */
    fun load() = update {
        failed = runCatching { refresh() }.onFailure { Timber.e(it, "home feed not refreshed") }.isFailure
    }

    fun togglePlaying(collage: CollageActionHandler) = update {
        playing = (collage.id to collage.collageExtId).takeIf { it != playing }
    }

    fun toggleFavourite(collage: CollageActionHandler) = update { dao.setFavourite(collage.id, !collage.isFavourite) }

    /** Runs [work] off the main thread, then shows the feed as stored. */
    private fun update(work: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            work()
            val banners = dao.covers().map { HomeContract.Banner(it.collectionId, it.cover.title, it.cover.subtitle, it.cover.previewUrl) }
            val collages = dao.collections().flatMap { collection ->
                dao.motions(collection.id).take(PAGE_SIZE)
                    .map { it.toFeedItem(collection.title, playing == it.motion.videoId to collection.id) }
            }
            _state.value = HomeContract.ViewState(banners, collages, failed && banners.isEmpty() && collages.isEmpty())
        }
    }

    private fun refresh() {
        val search = SearchServiceGrpc.newBlockingStub(channel)
        val collections = search.getTopTabContent(GetTopTabContentRequest.newBuilder().setPageSize(PAGE_SIZE).build()).collectionsList
        val covers = search.getCategoryCovers(GetCategoryCoversRequest.getDefaultInstance()).coversList
        val now = System.currentTimeMillis()
        database.runInTransaction {
            dao.putCollections(collections.mapIndexed { i, it -> LayoutCollectionEntity(it.id, it.title, 0, it.cursor.isNotEmpty(), i, it.cursor.ifEmpty { null }) })
            collections.forEach { dao.putPage(it.id, it.motionsList, 0) }
            dao.putCovers(covers.map { CoverEntity(it.id, it.title, it.subtitle, it.previewUrl, 0, now) })
            dao.putCoverRefs(covers.mapIndexed { i, it -> CoverCollectionCrossRef(it.id, it.collectionId, i) })
        }
    }

    companion object {
        /** How many motions of each collection the feed shows. */
        const val PAGE_SIZE = 2
    }
}
