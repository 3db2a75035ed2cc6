package media

import android.net.Uri

/** An image on the device, by its content Uri. */
open class MediaItem(val uri: Uri) {
    /** A photo with its MediaStore id and file path. */
    class Photo(val id: Long, val path: String, uri: Uri) : MediaItem(uri)
}
