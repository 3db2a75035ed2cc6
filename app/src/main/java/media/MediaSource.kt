package media

import android.net.Uri

/** Where a picked image comes from: a content Uri with its int source flag. */
sealed class MediaSource {
    data class UriSource(val uri: Uri, val isVideo: Boolean, val source: Int) : MediaSource()
}
