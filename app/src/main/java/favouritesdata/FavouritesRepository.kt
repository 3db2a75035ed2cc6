package favouritesdata

import db.MotionView
import db.ProfileDao
import javax.inject.Inject

/** The motions the user marked as favourite, as stored in the database. */
class FavouritesRepository @Inject constructor(private val dao: ProfileDao) {
    suspend fun load(): List<MotionView> = dao.favourites()

    suspend fun setFavourite(item: MotionView, favourite: Boolean) = dao.setFavourite(item.motion.videoId, favourite)
}
