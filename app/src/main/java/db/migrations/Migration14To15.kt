/*
 * Migrates the Room database from version 14 to 15. Per-collection fields of motions and covers,
 * and actor links, move into cross-reference tables keyed by video id, and the original tables are
 * rebuilt without those columns. First, favourites with no video id are saved to old_favourites
 * and motion rows with an empty video_id are deleted. Next, the cross-reference tables are filled.
 * Then layout_collection, motion, motion_actor and cover are rebuilt through temp, and finally two
 * views are created.
 */
package db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration14To15 : Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        //0. Creating a temp table for favourites motions
        database.execSQL("CREATE TABLE IF NOT EXISTS old_favourites (id INTEGER NOT NULL, collection_id INTEGER NOT NULL,PRIMARY KEY (id, collection_id))")

        // 1. Data extract
        val contentValuesList = mutableListOf<ContentValues>()
        // Favourite rows with a null or empty video_id are gathered in memory, so use closes the
        // cursor before any insert runs.
        database.query("select * from motion where is_favourite != 0").use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val values = ContentValues()
                    val guidOfVideo = cursor.getString(cursor.getColumnIndex("video_id"))

                    // Only favourites without a video id are kept, since the next step deletes
                    // motion rows with an empty video_id and they would otherwise be lost.
                    if (guidOfVideo.isNullOrEmpty()) {
                        val oldId = cursor.getLong(cursor.getColumnIndex("id"))
                        val oldCollectionId = cursor.getLong(cursor.getColumnIndex("collection_id"))

                        values.put("id", oldId)
                        values.put("collection_id", oldCollectionId)
                        contentValuesList.add(values)
                    }


                } while (cursor.moveToNext())
            }
        }

        for (values in contentValuesList) {
            // CONFLICT_IGNORE skips a pair of id and collection_id that is already stored, so
            // duplicate favourites yield one row.
            database.insert("old_favourites", SQLiteDatabase.CONFLICT_IGNORE, values)
        }

        //2.Remove incorrect records in motion table
        database.execSQL("DELETE FROM motion WHERE video_id == null OR video_id == \"\"")

        //3.Correcting of database schema with new entities and fields
        database.execSQL("CREATE TABLE IF NOT EXISTS motion_collection_cross_ref (motion_video_id TEXT NOT NULL,collection_id INTEGER NOT NULL,sort_index INTEGER NOT NULL,is_pro INTEGER NOT NULL,animate_count INTEGER NOT NULL,effect INTEGER NOT NULL,PRIMARY KEY (motion_video_id, collection_id))")

        database.execSQL("CREATE TABLE IF NOT EXISTS motion_actor_cross_ref (actor_id TEXT NOT NULL,motion_video_id TEXT NOT NULL,PRIMARY KEY (actor_id, motion_video_id))")

        database.execSQL("CREATE TABLE IF NOT EXISTS cover_collection_cross_ref (cover_id INTEGER NOT NULL,collection_id INTEGER NOT NULL,sort_index INTEGER NOT NULL,PRIMARY KEY(cover_id, collection_id))")

        // These copies must run before the rebuilds below, because they read collection_id,
        // sort_index and the actor link columns that the rebuilds drop.
        database.execSQL("INSERT INTO motion_collection_cross_ref (motion_video_id, collection_id, sort_index, is_pro, animate_count, effect) SELECT video_id as motion_video_id, collection_id, sort_index, is_pro, animate_count, effect FROM motion")

        // An actor is linked only when both motion_id and layout_collection_id match a motion row,
        // and the link is stored by video id instead of numeric id.
        database.execSQL("INSERT INTO motion_actor_cross_ref (actor_id, motion_video_id) SELECT motion_actor.id AS actor_id, motion.video_id AS motion_video_id FROM motion_actor INNER JOIN motion ON motion_actor.motion_id == motion.id AND motion_actor.layout_collection_id == motion.collection_id")

        database.execSQL("INSERT INTO cover_collection_cross_ref (cover_id, collection_id, sort_index) SELECT id as cover_id, collection_id, sort_index FROM cover")

        // Each table is rebuilt through `temp` to drop the columns moved into the cross-reference tables
        database.execSQL("CREATE TABLE `temp` (id INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL, audience INTEGER NOT NULL, with_see_all INTEGER NOT NULL, sort_index INTEGER NOT NULL, cursor TEXT)")
        // Every rebuild reuses the name temp, so each rename must finish before the next CREATE
        // TABLE, which has no IF NOT EXISTS and would fail.
        database.execSQL("INSERT INTO `temp` (id, title, audience, with_see_all, sort_index, cursor)SELECT id, title, audience, with_see_all, sort_index, cursor FROM layout_collection")
        database.execSQL("DROP TABLE layout_collection")
        database.execSQL("ALTER TABLE `temp` RENAME TO layout_collection")

        database.execSQL("CREATE TABLE `temp` (video_id TEXT NOT NULL,id INTEGER NOT NULL,preview_url TEXT NOT NULL,video_url TEXT NOT NULL,title TEXT NOT NULL,subtitle TEXT NOT NULL,created_date INTEGER NOT NULL,is_favourite INTEGER NOT NULL,is_recently_viewed INTEGER NOT NULL,viewed_at INTEGER,published_at INTEGER NOT NULL,PRIMARY KEY (video_id))")
        // video_id becomes the only primary key, so GROUP BY keeps one row per video. For example,
        // rows with video_id a in collections 1 and 2 become one motion row, while the
        // cross-reference table already holds both pairings. SQLite takes the remaining columns
        // from one row of each group.
        database.execSQL("INSERT INTO `temp` (video_id,id,preview_url,video_url,title,subtitle,created_date,is_favourite,is_recently_viewed,viewed_at,published_at)SELECT video_id,id,preview_url,video_url,title,subtitle,created_date,is_favourite,is_recently_viewed,viewed_at,published_at FROM motion GROUP BY video_id")
        database.execSQL("DROP TABLE motion")
        database.execSQL("ALTER TABLE `temp` RENAME TO motion")


        database.execSQL("CREATE TABLE `temp` (id TEXT NOT NULL,preview_url TEXT NOT NULL,PRIMARY KEY (id))")
        database.execSQL("INSERT INTO `temp` (id, preview_url) SELECT id, preview_url FROM motion_actor")
        database.execSQL("DROP TABLE motion_actor")
        database.execSQL("ALTER TABLE `temp` RENAME TO motion_actor")


        database.execSQL("CREATE TABLE `temp` (id INTEGER PRIMARY KEY NOT NULL,title TEXT NOT NULL,subtitle TEXT,preview_url TEXT NOT NULL,audience INTEGER NOT NULL,created_date INTEGER NOT NUll)")
        database.execSQL("INSERT INTO `temp` (id, title, subtitle, preview_url, audience, created_date)SELECT id, title, subtitle, preview_url, audience, created_date FROM cover")
        database.execSQL("DROP TABLE cover")
        database.execSQL("ALTER TABLE `temp` RENAME TO cover")


        // The view joins each motion to every collection it belongs to, giving one row per video
        // and collection, as the old motion table did.
        database.execSQL("CREATE VIEW `motion_view` AS select motion.*, cross_ref.* from motion inner join motion_collection_cross_ref as cross_ref on motion.video_id == cross_ref.motion_video_id")

        //Table sorting support
        database.execSQL("CREATE VIEW `cover_view` AS select cover.*, cross_ref.collection_id as collection_id, cross_ref.sort_index as sort_index from cover inner join cover_collection_cross_ref as cross_ref on cover.id == cross_ref.cover_id")
    }
}
