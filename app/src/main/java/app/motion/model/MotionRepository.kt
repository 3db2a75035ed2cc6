/*
 * Fetches the backend's motions for a tag through gRPC's asynchronous stub and turns them into
 * feed items.
 */
package app.motion.model

import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import media.v1.MediaServiceGrpc
import media.v1.Service
import rpc.ContinuationObserver

/** The motions the backend offers for a tag. */
class MotionRepository @Inject constructor(channel: ManagedChannel) {
    private val stub = MediaServiceGrpc.newStub(channel)

    suspend fun motions(tag: String): List<MotionFeed.CollageActionHandler> {
        val request = Service.GetMotionsRequest.newBuilder().setTag(tag).build()
        // Suspends until ContinuationObserver resumes the coroutine with the response.
        val response = suspendCancellableCoroutine<Service.GetMotionsResponse> { stub.getMotions(request, ContinuationObserver(it)) }
        return response.motionsList.map {
            // Each item gets an empty image and its tags joined as its description, so tags a and
            // b give "a, b". It has no video URL, so isAnimated is false.
            MotionFeed.CollageActionHandler("", it.title, it.tagsList.joinToString(", "), id = it.id, isPro = it.isPro)
        }
    }
}
