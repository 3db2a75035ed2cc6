package favorites

import db.AppDatabase
import feed.Feed
import javax.inject.Inject
import javax.inject.Singleton

/** The user's favourite motions, marked in the database. */
@Singleton
class FavoritesRepository @Inject constructor(database: AppDatabase) {
    private val dao = database.profileDao()

    /** Marks the item's motion favourite, or not any more when it was; a motion the database lacks stays as it is. */
    suspend fun toggle(item: Feed.Item) {
        val motion = dao.motion(item.id) ?: return
        dao.setFavourite(item.id, !motion.motion.isFavourite)
    }
}
