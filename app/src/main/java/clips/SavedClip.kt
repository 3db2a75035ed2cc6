package clips

import db.MotionView

/**
 * A clip the user saved: its video file, when it was saved, the id of the motion it was made with
 * ([motion], null for clips saved before motions were recorded) and that motion as stored ([content]).
 */
data class SavedClip(
    val id: Long,
    val filePath: String,
    val createdAt: Long,
    val motion: String?,
    val content: MotionView?,
)
