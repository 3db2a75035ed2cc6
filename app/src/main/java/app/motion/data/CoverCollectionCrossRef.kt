/*
 * Room join row linking a cover to a collection; the composite key on cover_id and collection_id
 * allows one row per pair, plus a sort_index value.
 */
package app.motion.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "cover_collection_cross_ref", primaryKeys = ["cover_id", "collection_id"])
data class CoverCollectionCrossRef(
    @ColumnInfo(name = "cover_id")
    val coverId: Long,
    @ColumnInfo(name = "collection_id")
    val collectionId: Long,
    @ColumnInfo(name = "sort_index")
    val sortIndex: Int
)
