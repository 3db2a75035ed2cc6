package app.motion.data

import app.motion.effect.MotionEffect

/**
 * Same fields in the same order as UpdateMotionCollectionCrossRef, so keep the two matched.
 */
data class MotionCollectionCrossRef(
    val motionVideoId: String,
    val collectionId: Long,
    val sortIndex: Int,
    val isPro: Boolean,
    val animateCount: Long,
    val effect: MotionEffect
)
