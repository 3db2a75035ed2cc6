/*
 * Plain class, not an entity, mirroring the columns of MotionCollectionCrossRef; its ColumnInfo
 * names match that table's columns, so Room can map each field by column name.
 */
package app.motion.data

import androidx.room.ColumnInfo
import app.motion.effect.MotionEffect

data class UpdateMotionCollectionCrossRef(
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
