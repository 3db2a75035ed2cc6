/*
 * Tests the database migrations on real files. The sqlite helper creates the version-1 schema from
 * V1, chains AppDatabase.MIGRATIONS up to a chosen version, writes rows and closes the file.
 * rowsAt15 then opens the same file through AppDatabase.build and reads each query back as
 * strings. The expected rows give the values in the column order and count of version 15. The file
 * must be closed by sqlite before Room opens it.
 */
package db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Opens [name] at [version] with plain SQLite (created at version 1, upgraded by the app's migrations) and runs [sql]. */
    private fun sqlite(name: String, version: Int, vararg sql: String) = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(object : SupportSQLiteOpenHelper.Callback(version) {
            // A new file goes straight to the requested version through onCreate, without
            // onUpgrade, so its schema is V1 whatever version is asked for; that is why the
            // version-14 test opens the file at 1 first.
            override fun onCreate(db: SupportSQLiteDatabase) = V1.forEach(db::execSQL)
            // Picks the migrations lying inside the range, e.g. from 1 to 14 all steps up to
            // 13->14 but not 14->15. filter keeps the list order, so the steps chain only if
            // MIGRATIONS is ordered by version.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                AppDatabase.MIGRATIONS.filter { it.startVersion >= oldVersion && it.endVersion <= newVersion }.forEach { it.migrate(db) }
        }).build()
    ).apply { sql.forEach(writableDatabase::execSQL); close() }

    /** Opens [name] with Room at version 15, which migrates and checks the schema, and reads each query's rows. */
    private fun rowsAt15(name: String, vararg queries: String): List<List<List<String?>>> {
        val db = AppDatabase.build(context, name)
        try {
            // Every column is read with getString, so integers come back as text and SQL NULL as
            // null; the sequence ends at the first null, which is the end of the cursor.
            return queries.map { query ->
                db.openHelper.readableDatabase.query(query).use { c ->
                    generateSequence { if (c.moveToNext()) List(c.columnCount) { c.getString(it) } else null }.toList()
                }
            }
        } finally {
            // Closing releases the file even when a query throws.
            db.close()
        }
    }

    @Test
    fun rowsWrittenAtVersion1EndWhereTheMigrationsPutThem() {
        sqlite("v1.db", 1,
            "INSERT INTO layout_collection VALUES (1, 'Trending', 1, 0, 'c1')",
            "INSERT INTO cover VALUES (5, 1, 'Cover', NULL, 'cover.png', 0, 100)",
            "INSERT INTO motion_actor VALUES ('a1', 7, 1, 'actor.png')",
            "INSERT INTO saved_clip (file_path) VALUES ('clip.mp4')",
            // Motions had no video_id before version 9: 14->15 deletes them and keeps the favourite aside.
            "INSERT INTO motion VALUES (7, 1, 'p', 'v', 'Wave', 's', 100, 1, 0), (8, 1, 'p', 'v', 'Nod', 's', 100, 0, 1)",
        )
        // The expected rows show the column changes, e.g. motion_actor keeps only id and
        // preview_url of its four V1 columns, and saved_clip gains id 1 from AUTOINCREMENT,
        // created_at 0 and a null motion_video_id.
        val rows = rowsAt15("v1.db", "SELECT * FROM layout_collection", "SELECT * FROM cover_view", "SELECT * FROM motion_actor",
            "SELECT id, file_path, created_at, motion_video_id FROM saved_clip", "SELECT * FROM motion", "SELECT * FROM old_favourites")
        // The (7, 1) row in old_favourites is motion 7, the only one inserted with is_favourite 1;
        // motion 8 is not kept.
        assertEquals(listOf(
            listOf(listOf("1", "Trending", "0", "1", "0", "c1")),
            listOf(listOf("5", "Cover", null, "cover.png", "0", "100", "1", "0")),
            listOf(listOf("a1", "actor.png")),
            listOf(listOf("1", "clip.mp4", "0", null)),
            emptyList(),
            listOf(listOf("7", "1")),
        ), rows)
    }

    @Test
    fun migration14To15KeepsAsideOnlyTheFavouritesWithoutVideo() {
        // Creates the file at version 1, so the next call upgrades it through the migrations up to
        // 14.
        sqlite("v14.db", 1)
        sqlite("v14.db", 14,
            "INSERT INTO motion (id, collection_id, preview_url, video_url, title, subtitle, created_date, is_favourite, sort_index, video_id) VALUES " +
                "(1, 1, 'p', 'v', 'Wave', 's', 100, 1, 0, 'vid1'), (2, 1, 'p', 'v', 'Nod', 's', 100, 1, 1, ''), (3, 1, 'p', 'v', 'Spin', 's', 100, 0, 2, '')",
        )
        // Motion 2 is the only favourite with an empty video_id, so it alone is kept aside; motion
        // 3 is not a favourite and is dropped, and motion 1 keeps its row in motion_view with
        // effect -1.
        val rows = rowsAt15("v14.db", "SELECT * FROM old_favourites", "SELECT video_id, id, is_favourite, collection_id, effect FROM motion_view")
        assertEquals(listOf(listOf(listOf("2", "1")), listOf(listOf("vid1", "1", "1", "1", "-1"))), rows)
    }

    private companion object {
        /** The schema at version 1, as the columns that the migrations add, rebuild and read imply. */
        val V1 = listOf(
            "CREATE TABLE layout_collection (id INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL, with_see_all INTEGER NOT NULL, sort_index INTEGER NOT NULL, cursor TEXT)",
            "CREATE TABLE cover (id INTEGER NOT NULL, collection_id INTEGER NOT NULL, title TEXT NOT NULL, subtitle TEXT, preview_url TEXT NOT NULL, audience INTEGER NOT NULL, created_date INTEGER NOT NULL, PRIMARY KEY (id, collection_id))",
            "CREATE TABLE motion_actor (id TEXT NOT NULL, motion_id INTEGER NOT NULL, layout_collection_id INTEGER NOT NULL, preview_url TEXT NOT NULL, PRIMARY KEY (id, motion_id, layout_collection_id))",
            "CREATE TABLE saved_clip (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, file_path TEXT NOT NULL)",
            "CREATE TABLE motion (id INTEGER NOT NULL, collection_id INTEGER NOT NULL, preview_url TEXT NOT NULL, video_url TEXT NOT NULL, title TEXT NOT NULL, subtitle TEXT NOT NULL, created_date INTEGER NOT NULL, is_favourite INTEGER NOT NULL, sort_index INTEGER NOT NULL, PRIMARY KEY (id, collection_id))",
        )
    }
}
