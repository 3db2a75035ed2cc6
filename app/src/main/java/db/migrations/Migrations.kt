/*
 * Holds the schema steps from version 1 up to 14 as nested Migration subclasses, each of which
 * runs ALTER TABLE, CREATE or DROP statements through execSQL on the database passed to migrate.
 * The fields create one instance of each class when the object is first used. Several steps add
 * motion columns (is_pro, published_at, video_id, is_recently_viewed, viewed_at, animate_count,
 * effect) that Migration14To15 later reads when it splits motion into cross-reference tables, so
 * those columns must exist by version 14.
 */
package db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each migration advances the schema by exactly one version. Migration14To15 is declared in its
 * own file.
 */
object Migrations {

    val MIGRATION_1_2 = Migration1To2()
    val MIGRATION_2_3 = Migration2To3()
    val MIGRATION_3_4 = Migration3To4()
    val MIGRATION_4_5 = Migration4To5()
    val MIGRATION_5_6 = Migration5To6()
    val MIGRATION_6_7 = Migration6To7()
    val MIGRATION_7_8 = Migration7To8()
    val MIGRATION_8_9 = Migration8To9()
    val MIGRATION_9_10 = Migration9To10()
    val MIGRATION_10_11 = Migration10To11()
    val MIGRATION_11_12 = Migration11To12()
    val MIGRATION_12_13 = Migration12To13()
    val MIGRATION_13_14 = Migration13To14()


    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a non-null default to add a NOT NULL column; existing rows receive 0.
            database.execSQL("ALTER TABLE saved_clip ADD COLUMN created_at INTEGER NOT NULL DEFAULT 0")
        }
    }

    class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every existing cover starts with sort_index 0, so they share one order value until
            // new values are written; Migration14To15 later copies this column into
            // cover_collection_cross_ref.
            database.execSQL("ALTER TABLE cover ADD COLUMN sort_index INTEGER NOT NULL DEFAULT 0")
        }
    }

    class Migration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS processed_image (" +
                        "path_url TEXT PRIMARY KEY NOT NULL," +
                        "has_face INTEGER NOT NULL," +
                        "sort_index INTEGER NOT NULL" +
                        ");"
            )
            // path_url is already the primary key, so this unique index adds a second, named index
            // on the same column rather than a new constraint.
            database.execSQL("CREATE UNIQUE INDEX index_processed_image_path_url ON processed_image (path_url)")
        }
    }

    class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing collections receive audience 0; Migration14To15 keeps this column when it
            // rebuilds layout_collection.
            database.execSQL("ALTER TABLE layout_collection ADD COLUMN audience INTEGER NOT NULL DEFAULT 0;")
            // is_pro starts at 0 for existing motions and is later moved into
            // motion_collection_cross_ref.
            database.execSQL("ALTER TABLE motion ADD COLUMN is_pro INTEGER NOT NULL DEFAULT 0;")
        }
    }

    class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE motion ADD COLUMN published_at INTEGER NOT NULL DEFAULT 0")
            // new_motions_info is keyed by the numeric motion id, so it holds at most one row per
            // motion.
            database.execSQL("CREATE TABLE IF NOT EXISTS new_motions_info (motion_id INTEGER PRIMARY KEY NOT NULL,is_seen INTEGER NOT NULL,published_at INTEGER NOT NULL)")
        }
    }

    class Migration6To7 : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // file_path is the primary key here, so a path can appear only once.
            database.execSQL("CREATE TABLE IF NOT EXISTS recently_used_photos (file_path TEXT PRIMARY KEY NOT NULL,used_at INTEGER NOT NULL)")
        }
    }

    class Migration7To8 : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // photo_source has no NOT NULL constraint, so existing rows receive NULL.
            database.execSQL("ALTER TABLE recently_used_photos ADD COLUMN photo_source TEXT")
        }
    }

    class Migration8To9 : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing motions receive an empty video_id. Migration14To15 deletes rows with an
            // empty video_id.
            database.execSQL("ALTER TABLE motion ADD COLUMN video_id TEXT NOT NULL DEFAULT \"\"")
        }
    }

    class Migration9To10 : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE motion ADD COLUMN is_recently_viewed INTEGER NOT NULL DEFAULT 0;")
            // viewed_at is nullable, and existing rows receive NULL.
            database.execSQL("ALTER TABLE motion ADD COLUMN viewed_at INTEGER DEFAULT NULL;")
        }
    }

    class Migration10To11 : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Dropping the table discards every stored row; the recreated table keys on
            // original_uri instead of file_path.
            database.execSQL("DROP TABLE recently_used_photos")
            database.execSQL("CREATE TABLE recently_used_photos (file_path TEXT NOT NULL, used_at INTEGER NOT NULL, photo_source TEXT, original_uri TEXT PRIMARY KEY NOT NULL)")
        }
    }

    class Migration11To12 : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // animate_count starts at 0 for existing motions; Migration14To15 later moves it into
            // motion_collection_cross_ref.
            database.execSQL("ALTER TABLE motion ADD COLUMN animate_count INTEGER NOT NULL DEFAULT 0;")
        }
    }

    class Migration12To13 : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // motion_video_id is nullable, so existing saved clips receive NULL.
            database.execSQL("ALTER TABLE saved_clip ADD COLUMN motion_video_id TEXT DEFAULT NULL;")
        }
    }

    class Migration13To14 : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing motions receive -1 here, not 0.
            database.execSQL("ALTER TABLE motion ADD COLUMN effect INTEGER NOT NULL DEFAULT -1;")
        }
    }

}
