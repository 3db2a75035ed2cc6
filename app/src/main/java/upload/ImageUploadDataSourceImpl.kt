/*
 * Uploads a photo in three steps that must run in order. First it asks the media service for an
 * upload URL and a name. Next it PUTs the photo's bytes to that URL on the IO dispatcher. Last it
 * adds the image by that name with the face numbering start. The add response's name, URL, size
 * and face boxes become the returned ImageUpload. Any failed step throws, and nothing after it
 * runs.
 */
package upload

import android.content.ContentResolver
import android.net.Uri
import content.Face
import content.ImageUpload
import io.grpc.ManagedChannel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.v1.MediaServiceGrpc
import media.v1.Service
import rpc.ContinuationObserver

/** Puts the photo's bytes at the upload URL the backend gives, then adds it, which reports its size and faces. */
class ImageUploadDataSourceImpl(private val contentResolver: ContentResolver, channel: ManagedChannel) : ImageUploadDataSource {
    /**
     * An asynchronous gRPC stub. Each call below hands a ContinuationObserver the suspended
     * coroutine's continuation.
     */
    private val stub = MediaServiceGrpc.newStub(channel)

    override suspend fun process(uri: Uri, mirrorStartIndex: Int): ImageUpload {
        // The request carries no fields. The response supplies both the URL for the bytes and the
        // name used when adding the image.
        val target = suspendCancellableCoroutine<Service.GetUploadURLResponse> {
            stub.getUploadURL(Service.GetUploadURLRequest.getDefaultInstance(), ContinuationObserver(it))
        }
        withContext(Dispatchers.IO) {
            // http and https Uris are read over the network, and every other scheme goes through
            // the content resolver. The !! throws when the resolver returns no stream.
            val photo = if (uri.scheme == "http" || uri.scheme == "https") URL(uri.toString()).openStream() else contentResolver.openInputStream(uri)!!
            // The whole photo is read into memory before the upload starts.
            val bytes = photo.use { it.readBytes() }
            val connection = URL(target.uploadUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.outputStream.use { it.write(bytes) }
                // Any status outside 2xx throws IllegalStateException. For example, 403 / 100 = 4,
                // which fails the check.
                check(connection.responseCode / 100 == 2) { "upload failed: HTTP ${connection.responseCode}" }
            } finally {
                // Runs on success and on failure, so the connection is always released.
                connection.disconnect()
            }
        }
        // The name from the first response ties this request to the bytes just uploaded.
        val request = Service.AddImageRequest.newBuilder().setName(target.name).setMirrorStartIndex(mirrorStartIndex).build()
        val image = suspendCancellableCoroutine<Service.AddImageResponse> { stub.addImage(request, ContinuationObserver(it)) }
        return ImageUpload(image.name, image.url, image.width, image.height,
            image.facesList.map { Face(it.index, it.left, it.top, it.right, it.bottom) })
    }
}
