/*
 * Room queries for the user's own data: saved clips newest first, favourite and viewed marks, and
 * collection lookup. Reads go through motion_view, while writes go to the motion table.
 */
package db

import androidx.room.Dao
import androidx.room.Query

/** The user's own content: saved clips, favourite motions, and the categories they come from. */
@Dao
interface ProfileDao {
    @Query("SELECT * FROM saved_clip ORDER BY created_at DESC")
    suspend fun savedClips(): List<SavedClipEntity>

    /**
     * A motion in several collections has several view rows, and LIMIT 1 returns any one of them.
     * The result is null when the motion is unknown or belongs to no collection.
     */
    @Query("SELECT * FROM motion_view WHERE video_id = :videoId LIMIT 1")
    suspend fun motion(videoId: String): MotionView?

    @Query("SELECT * FROM motion_view WHERE is_favourite != 0 GROUP BY video_id")
    suspend fun favourites(): List<MotionView>

    /**
     * Writes the motion table, so every view row of that video changes at once.
     */
    @Query("UPDATE motion SET is_favourite = :favourite WHERE video_id = :videoId")
    suspend fun setFavourite(videoId: String, favourite: Boolean)

    @Query("UPDATE motion SET is_recently_viewed = 1, viewed_at = :viewedAt WHERE video_id = :videoId")
    suspend fun markViewed(videoId: String, viewedAt: Long)

    @Query("SELECT * FROM layout_collection WHERE id = :id")
    suspend fun findCollection(id: Long): LayoutCollectionEntity?

    @Query("DELETE FROM saved_clip")
    suspend fun deleteSavedClips()

    /**
     * Clears every favourite in one statement.
     */
    @Query("UPDATE motion SET is_favourite = 0")
    suspend fun clearFavourites()
}
