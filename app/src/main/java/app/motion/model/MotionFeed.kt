package app.motion.model

/**
 * The motions the app offers, as the screens show them.
 */
object MotionFeed {
    /** One motion: its image, title and description; a pro motion is for subscribers only. */
    data class CollageActionHandler(
        val image: String,
        val title: String,
        val description: String,
        val id: Long = 0,
        val isPro: Boolean = false,
    )
}
