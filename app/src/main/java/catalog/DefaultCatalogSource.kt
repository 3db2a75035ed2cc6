/*
 * Implements the catalogue over the search gRPC service, with blocking calls moved onto the IO
 * dispatcher. search wraps failures in a Result. presets emits one list and falls back to an empty
 * one on error. motions maps one page of results into feed items and builds the key for the next
 * page.
 */
package catalog

import app.motion.model.MotionFeed.CollageActionHandler
import feed.Feed
import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import paging.Page
import search.v1.SearchServiceGrpc
import search.v1.Service.GetMotionsRequest
import search.v1.Service.GetSuggestionsRequest
import search.v1.Service.GetTrendingTagsRequest
import searchpage.SearchPageKey
import tags.Tag
import timber.log.Timber

/** The catalogue of the backend's search service. */
class DefaultCatalogSource @Inject constructor(private val channel: ManagedChannel) : CatalogSource {
    /**
     * A new blocking stub is built on each access; the channel underneath is shared.
     */
    private val service get() = SearchServiceGrpc.newBlockingStub(channel)

    override suspend fun search(query: String): Result<List<Tag>> = withContext(Dispatchers.IO) {
        runCatching {
            service.getSuggestions(GetSuggestionsRequest.newBuilder().setQuery(query).build()).suggestionsList.map(::Tag)
        }
    }

    override fun presets(): Flow<CatalogSource.Presets> = flow {
        // A failed call becomes an empty preset list, so the flow emits exactly once instead of
        // throwing.
        val tags = runCatching { service.getTrendingTags(GetTrendingTagsRequest.getDefaultInstance()).tagsList }
            .onFailure { Timber.w(it, "preset tags not loaded") }
        emit(CatalogSource.Presets(tags.getOrDefault(emptyList()).map(::Tag)))
    }.flowOn(Dispatchers.IO)

    override suspend fun selectSuggestion(suggestion: Tag) {
        Timber.d("suggestion chosen: %s", suggestion.name)
    }

    /** The page of the motions found for the key's tag name. */
    suspend fun motions(key: SearchPageKey): Page<SearchPageKey, Feed.Item> = withContext(Dispatchers.IO) {
        // A null tag name is sent as an empty query. Unlike search, a failing call here throws out
        // of this method.
        val request = GetMotionsRequest.newBuilder().setQuery(key.tagName.orEmpty()).setCursor(key.cursor).setPageSize(PAGE_SIZE).build()
        val response = service.getMotions(request)
        val items = response.motionsList.map {
            val motion = CollageActionHandler(it.previewUrl, it.title, "", id = it.id, collageExtId = it.collectionId,
                videoUrl = it.videoUrl, isPro = it.isPro)
            Feed.Item(motion, it.collectionId)
        }
        // An empty next cursor marks the last page, giving a null next key. Otherwise the same key
        // is copied with the new cursor.
        Page(items, response.nextCursor.takeIf { it.isNotEmpty() }?.let { key.copy(cursor = it) })
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
