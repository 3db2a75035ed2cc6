/*
 * Room tables and two read-only views. Motions and covers belong to collections through
 * cross-reference tables. The views flatten those joins so the DAOs can read an item together with
 * its collection and sort order. Column names set by ColumnInfo must match the SQL in the DAOs and
 * migrations.
 */
package db

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.motion.data.MotionCollectionCrossRef

// The tables and views of schema version 15, as db/migrations builds them.

@Entity(tableName = "layout_collection")
data class LayoutCollectionEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val audience: Int,
    @ColumnInfo(name = "with_see_all") val withSeeAll: Boolean,
    @ColumnInfo(name = "sort_index") val sortIndex: Int,
    val cursor: String?,
)

/**
 * The key is video_id, not id, and the DAOs update is_favourite and viewed_at by video_id.
 * ContentDao inserts with IGNORE, so a stored row keeps its is_favourite.
 */
@Entity(tableName = "motion")
data class MotionEntity(
    @PrimaryKey @ColumnInfo(name = "video_id") val videoId: String,
    val id: Long,
    @ColumnInfo(name = "preview_url") val previewUrl: String,
    @ColumnInfo(name = "video_url") val videoUrl: String,
    val title: String,
    val subtitle: String,
    @ColumnInfo(name = "created_date") val createdDate: Long,
    @ColumnInfo(name = "is_favourite") val isFavourite: Boolean,
    @ColumnInfo(name = "is_recently_viewed") val isRecentlyViewed: Boolean,
    @ColumnInfo(name = "viewed_at") val viewedAt: Long?,
    @ColumnInfo(name = "published_at") val publishedAt: Long,
)

@Entity(tableName = "motion_actor")
data class MotionActorEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "preview_url") val previewUrl: String,
)

@Entity(tableName = "cover")
data class CoverEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val subtitle: String?,
    @ColumnInfo(name = "preview_url") val previewUrl: String,
    val audience: Int,
    @ColumnInfo(name = "created_date") val createdDate: Long,
)

/**
 * autoGenerate means an id of 0 on insert lets SQLite assign the next rowid.
 */
@Entity(tableName = "saved_clip")
data class SavedClipEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "file_path") val filePath: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "motion_video_id") val motionVideoId: String?,
)

/**
 * path_url is both the primary key and a unique index, so there is at most one row per image path.
 */
@Entity(tableName = "processed_image", indices = [Index(value = ["path_url"], unique = true)])
data class ProcessedImageEntity(
    @PrimaryKey @ColumnInfo(name = "path_url") val pathUrl: String,
    @ColumnInfo(name = "has_face") val hasFace: Boolean,
    @ColumnInfo(name = "sort_index") val sortIndex: Int,
)

/**
 * Keyed by original_uri, so each picked photo has at most one row.
 */
@Entity(tableName = "recently_used_photos")
data class RecentlyUsedPhotoEntity(
    @PrimaryKey @ColumnInfo(name = "original_uri") val originalUri: String,
    @ColumnInfo(name = "file_path") val filePath: String,
    @ColumnInfo(name = "used_at") val usedAt: Long,
    @ColumnInfo(name = "photo_source") val photoSource: String?,
)

@Entity(tableName = "new_motions_info")
data class NewMotionInfoEntity(
    @PrimaryKey @ColumnInfo(name = "motion_id") val motionId: Long,
    @ColumnInfo(name = "is_seen") val isSeen: Boolean,
    @ColumnInfo(name = "published_at") val publishedAt: Long,
)

/**
 * An inner join. A motion in no collection is missing from this view, and a motion in three
 * collections appears as three rows. This is why ProfileDao's favourites query groups by video_id.
 */
@DatabaseView(
    viewName = "motion_view",
    value = "select motion.*, cross_ref.* from motion inner join motion_collection_cross_ref as cross_ref on motion.video_id == cross_ref.motion_video_id",
)
/**
 * The motion row is embedded with the cross-ref row it was joined to.
 */
data class MotionView(
    @Embedded val motion: MotionEntity,
    @Embedded val crossRef: MotionCollectionCrossRef,
) {
    /** The category (collection) the motion is shown in. */
    val categoryId: Long get() = crossRef.collectionId
}

/**
 * collection_id and sort_index are aliased explicitly so CoverView's two ColumnInfo fields bind to
 * them. ContentDao.covers therefore orders covers by their position in the cross ref.
 */
@DatabaseView(
    viewName = "cover_view",
    value = "select cover.*, cross_ref.collection_id as collection_id, cross_ref.sort_index as sort_index from cover inner join cover_collection_cross_ref as cross_ref on cover.id == cross_ref.cover_id",
)
data class CoverView(
    @Embedded val cover: CoverEntity,
    @ColumnInfo(name = "collection_id") val collectionId: Long,
    @ColumnInfo(name = "sort_index") val sortIndex: Int,
)
