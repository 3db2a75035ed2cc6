/*
 * Fetches one page of popular photos from the search service over gRPC. It builds a
 * GetImagesRequest, suspends until the asynchronous stub answers through ContinuationObserver, and
 * maps the reply to a PageResult.
 */
package content

import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import pages.PageResult
import rpc.ContinuationObserver
import search.v1.SearchServiceGrpc
import search.v1.Service

/** The popular photos as the backend's search service pages them. */
class PopularContentRepositoryImpl @Inject constructor(channel: ManagedChannel) : PopularContentRepository {
    private val stub = SearchServiceGrpc.newStub(channel)

    override suspend fun getPopularContent(pageSize: Int, pageKey: String?): PageResult<PopularContent> {
        // A null pageKey is sent as an empty string, because protobuf builders take no null; this
        // is how the first page is requested.
        val request = Service.GetImagesRequest.newBuilder().setPageSize(pageSize).setPageKey(pageKey.orEmpty()).build()
        val response = suspendCancellableCoroutine<Service.GetImagesResponse> { stub.getImages(request, ContinuationObserver(it)) }
        // An empty nextKey becomes null, which tells the caller there is no further page.
        return PageResult(
            response.imagesList.map { PopularContent(it.id, it.url, it.title, it.width, it.height) },
            response.nextKey.ifEmpty { null },
        )
    }
}
