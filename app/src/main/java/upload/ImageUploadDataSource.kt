package upload

import android.net.Uri
import content.ImageUpload

/** Uploads a photo to the backend, which finds its faces; faces are numbered from mirrorStartIndex. */
interface ImageUploadDataSource {
    suspend fun process(uri: Uri, mirrorStartIndex: Int): ImageUpload
}
