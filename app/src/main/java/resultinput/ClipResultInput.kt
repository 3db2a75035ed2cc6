package resultinput

import clips.SavedClip
import kotlinx.serialization.Serializable

/** What the result screen needs to show a saved clip again: its video file, the motion it was made with and that motion's title if stored. */
@Serializable
data class ClipResultInput(val filePath: String, val motion: String, val title: String? = null) {
    constructor(clip: SavedClip) : this(clip.filePath, clip.motion!!, clip.content?.motion?.title)
}
