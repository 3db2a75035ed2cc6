package app.motion.effect

/**
 * The effect a motion plays with in a collection, stored by its id; motions stored before the
 * effect column existed have -1.
 */
data class MotionEffect(val id: Int)
