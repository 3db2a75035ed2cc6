package feed

import app.motion.model.MotionFeed.CollageActionHandler

object Feed {
    /** A search result: a motion and the collection ([categoryId]) it was found in. */
    data class Item(val motion: CollageActionHandler, val categoryId: Long) {
        val id: String get() = motion.id
    }
}
