/*
 * Room join row linking an actor to a motion video; the composite primary key permits each actor
 * and video pair only once.
 */
package app.motion.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "motion_actor_cross_ref", primaryKeys = ["actor_id", "motion_video_id"])
data class MotionActorCrossRef(
    @ColumnInfo(name = "actor_id")
    val actorId: String,
    @ColumnInfo(name = "motion_video_id")
    val motionVideoId: String
)
