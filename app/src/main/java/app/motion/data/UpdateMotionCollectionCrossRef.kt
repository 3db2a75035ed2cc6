package app.motion.data

import app.motion.effect.MotionEffect

/**
 * Mirrors MotionCollectionCrossRef field for field, so a change to one needs the other.
 */
data class UpdateMotionCollectionCrossRef(
    val motionVideoId: String,
    val collectionId: Long,
    val sortIndex: Int,
    val isPro: Boolean,
    val animateCount: Long,
    val effect: MotionEffect
)
