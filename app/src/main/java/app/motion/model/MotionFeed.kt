package app.motion.model

/**
 * The motions the app offers, as the screens show them.
 */
object MotionFeed {
    /**
     * One motion: its image, title and description; its video id, the collection it is shown in, its clip, whether
     * it needs a subscription, is a favourite or is playing.
     */
    data class CollageActionHandler(
        val image: String,
        val title: String,
        val description: String,
        val id: String = "",
        val collageExtId: Long = 0,
        val videoUrl: String? = null,
        val isPro: Boolean = false,
        val isFavourite: Boolean = false,
        val isPlaying: Boolean = false,
        val cacheKeySuffix: String = "",
    ) : es.d_2.b_2 {
        val smallImageUrl: String get() = image
        val previewUrl: String get() = image
        val isAnimated: Boolean get() = videoUrl != null
        val cacheKey: String get() = id
    }
}
