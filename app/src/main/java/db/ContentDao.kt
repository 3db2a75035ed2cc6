package db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.motion.data.CoverCollectionCrossRef
import app.motion.data.MotionCollectionCrossRef

/** The collections, their motions and covers as the backend last gave them, and the user's favourites. */
@Dao
interface ContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putCollections(collections: List<LayoutCollectionEntity>)

    /** A motion already stored keeps its row, and with it the user's favourite. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun putMotions(motions: List<MotionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putMotionRefs(refs: List<MotionCollectionCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putCovers(covers: List<CoverEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putCoverRefs(refs: List<CoverCollectionCrossRef>)

    @Query("select * from layout_collection order by sort_index")
    fun collections(): List<LayoutCollectionEntity>

    @Query("select * from motion_view where collection_id = :collectionId order by sort_index")
    fun motions(collectionId: Long): List<MotionView>

    @Query("select * from cover_view order by sort_index")
    fun covers(): List<CoverView>

    @Query("update motion set is_favourite = :favourite where video_id = :videoId")
    fun setFavourite(videoId: String, favourite: Boolean)
}
