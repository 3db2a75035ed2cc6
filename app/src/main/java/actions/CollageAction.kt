package actions

import app.motion.model.MotionFeed.CollageActionHandler

/** What the user does to a motion of the collage: mark it favourite, play or pause it, or anything else. */
sealed class CollageAction : es.e_2 {
    data class ToggleFavourite(val item: CollageActionHandler) : CollageAction(), es.e_2.c_2

    data class ToggleIsPlaying(val item: CollageActionHandler) : CollageAction(), es.e_2.b_2

    object Other : CollageAction()
}
