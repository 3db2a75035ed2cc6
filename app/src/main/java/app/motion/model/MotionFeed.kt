package app.motion.model

/**
 * The motions the app offers, as the screens show them.
 */
object MotionFeed {
    /**
     * One motion: its image, title and description; a pro motion is for subscribers only. Also its video id, the
     * collection it is shown in, its clip, and whether it is a favourite or is playing.
     */
    data class CollageActionHandler(
        val image: String,
        val title: String,
        val description: String,
        val id: Long = 0,
        val isPro: Boolean = false,
        val videoId: String = "",
        val collageExtId: Long = 0,
        val videoUrl: String? = null,
        val isFavourite: Boolean = false,
        val isPlaying: Boolean = false,
        val cacheKeySuffix: String = "",
    ) {
        val smallImageUrl: String get() = image
        val previewUrl: String get() = image
        val isAnimated: Boolean get() = videoUrl != null
        val cacheKey: String get() = videoId
    }
}
