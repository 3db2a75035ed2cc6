package app.motion.model

/**
 * The motions the app offers, as the screens show them.
 */
object MotionFeed {
    /** One motion: its image, title and description. */
    data class CollageActionHandler(
        val image: String,
        val title: String,
        val description: String,
    )
}
