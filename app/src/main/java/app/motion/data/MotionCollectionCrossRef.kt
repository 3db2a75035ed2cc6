/*
 * Room join row placing a motion video in a collection, keyed by the video and collection pair,
 * with per-placement values stored alongside. The effect property has no ColumnInfo, so Room names
 * its column effect.
 */
package app.motion.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.motion.effect.MotionEffect

@Entity(tableName = "motion_collection_cross_ref", primaryKeys = ["motion_video_id", "collection_id"])
data class MotionCollectionCrossRef(
    @ColumnInfo(name = "motion_video_id")
    val motionVideoId: String,
    @ColumnInfo(name = "collection_id")
    val collectionId: Long,
    @ColumnInfo(name = "sort_index")
    val sortIndex: Int,
    @ColumnInfo(name = "is_pro")
    val isPro: Boolean,
    @ColumnInfo(name = "animate_count")
    val animateCount: Long,
    val effect: MotionEffect
)
