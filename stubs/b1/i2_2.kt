// Adapter: R8-renamed app code: `A` tells whether a URL names an image file (by its extension), not a video.
package b1

import android.net.Uri

object i2_2 {
    private val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")

    fun A(url: String): Boolean =
        Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.lowercase() in imageExtensions
}
