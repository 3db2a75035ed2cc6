package analyticsparams

import db.MotionView

/** The analytics fields of a motion: its id and title. */
data class ContentParams(val id: Long, val title: String) {
    constructor(content: MotionView) : this(content.motion.id, content.motion.title)
}
