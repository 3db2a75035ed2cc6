package resultinput

import clips.SavedClip
import kotlinx.serialization.Serializable

/** What the result screen needs to show a saved clip again: its video file and the motion it was made with. */
@Serializable
data class ClipResultInput(val filePath: String, val motion: String) {
    constructor(clip: SavedClip) : this(clip.filePath, clip.motion!!)
}
