package app.preview

import app.motion.model.MotionFeed
import gallery.GalleryItemState

/** What the preview screen shows: the picked photo and the motion to animate it with. */
data class Preview(val photo: GalleryItemState, val motion: MotionFeed.CollageActionHandler?)
