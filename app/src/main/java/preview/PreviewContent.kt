package preview

import android.net.Uri

/** The photo a preview screen opens with: a device photo with its size and name, or one known by its Uri. */
sealed interface PreviewContent {
    val uri: String

    data class Photo(val width: Int?, val height: Int?, val name: String, override val uri: String) : PreviewContent

    data class UriImage(val image: Uri) : PreviewContent {
        override val uri: String get() = image.toString()
    }

    companion object {
        /** The content picked by the user, as the preview receives it. */
        fun Selected(content: PreviewContent) = content
    }
}
