package app.motion.data

/**
 * Pairs an actor id with a motion video id, both strings.
 */
data class MotionActorCrossRef(
    val actorId: String,
    val motionVideoId: String
)
