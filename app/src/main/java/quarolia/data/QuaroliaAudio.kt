package quarolia.data

import java.io.File

/** A recorded voice for the photo at [imageUrl]; [requestId] is the backend's id once the audio is added there. */
data class QuaroliaAudio(val file: File, val imageUrl: String, val requestId: String? = null)
