package app.motion.model

import app.motion.model.MotionFeed.CollageActionHandler

/** What the user did with a motion of a grid. */
sealed interface CollageAction {
    /** Chose the motion, to animate a photo with it. */
    data class Open(val item: CollageActionHandler) : CollageAction
}
