package savedclipsdata

import clips.SavedClip
import db.ProfileDao
import javax.inject.Inject

/** The saved clips in the database, newest first, each with the motion it was made with if that is stored. */
class SavedClipsRepository @Inject constructor(private val dao: ProfileDao) {
    suspend fun load(): List<SavedClip> = dao.savedClips().map {
        SavedClip(it.id, it.filePath, it.createdAt, it.motionVideoId, it.motionVideoId?.let { id -> dao.motion(id) })
    }
}
