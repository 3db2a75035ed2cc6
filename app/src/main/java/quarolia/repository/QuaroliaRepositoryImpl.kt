/*
 * Sends a recorded voice to the media backend over gRPC and downloads the clip the backend
 * produces. convertAudio asks for an upload URL, PUTs the audio file there over HTTP and then
 * calls AddAudio with the upload's name and the image URL. It returns the audio with the returned
 * id as requestId. fetchResult takes that id, reads the swap-video status, downloads its video URL
 * into the cache directory and publishes the file on the StateFlow. Both methods wrap any thrown
 * error in a failed Result through runCatching.
 */
package quarolia.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import android.content.Context
import io.grpc.ManagedChannel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.v1.MediaServiceGrpc
import media.v1.Service
import quarolia.data.QuaroliaAudio
import rpc.ContinuationObserver

/**
 * Sends a recorded voice to the backend (upload, AddAudio) and fetches the clip it makes; the state is the clip's
 * file once fetched, else null.
 */
class QuaroliaRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    channel: ManagedChannel,
) : QuaroliaRepository {
    /**
     * Asynchronous stub: each call hands its reply to a ContinuationObserver built on the
     * suspended coroutine.
     */
    private val stub = MediaServiceGrpc.newStub(channel)
    /**
     * Null until a fetchResult succeeds; each later success replaces the file.
     */
    private val state = MutableStateFlow<File?>(null)

    override fun getState(): StateFlow<File?> = state

    override suspend fun convertAudio(audio: QuaroliaAudio): Result<QuaroliaAudio> = runCatching {
        val target = suspendCancellableCoroutine<Service.GetUploadURLResponse> {
            stub.getUploadURL(Service.GetUploadURLRequest.getDefaultInstance(), ContinuationObserver(it))
        }
        withContext(Dispatchers.IO) {
            val connection = URL(target.uploadUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.outputStream.use { audio.file.inputStream().copyTo(it) }
                // Any status outside 200–299 throws. For example, 403 / 100 = 4, so the Result
                // fails before AddAudio is sent.
                check(connection.responseCode / 100 == 2) { "upload failed: HTTP ${connection.responseCode}" }
            } finally {
                connection.disconnect()
            }
        }
        val request = Service.AddAudioRequest.newBuilder().setName(target.name).setImageUrl(audio.imageUrl).build()
        val added = suspendCancellableCoroutine<Service.AddAudioResponse> { stub.addAudio(request, ContinuationObserver(it)) }
        audio.copy(requestId = added.id)
    }

    override suspend fun fetchResult(requestId: String): Result<Unit> = runCatching {
        val request = Service.GetSwapVideoStatusRequest.newBuilder().setId(requestId).build()
        val status = suspendCancellableCoroutine<Service.GetSwapVideoStatusResponse> { stub.getSwapVideoStatus(request, ContinuationObserver(it)) }
        // Set only after the download completes, so collectors never get a partly written file.
        state.value = withContext(Dispatchers.IO) {
            // Named by request id, so fetching the same id again overwrites the same cache file.
            File(context.cacheDir, "voiceover-$requestId").also { file ->
                URL(status.videoUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface QuaroliaRepositoryModule {
    @Binds
    fun repository(impl: QuaroliaRepositoryImpl): QuaroliaRepository
}
