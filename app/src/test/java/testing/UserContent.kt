/*
 * Test helpers that write rows straight into the app database through its open helper's writable
 * handle, so a test can set up motions and saved clips without going through the screens.
 */
package testing

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import db.AppDatabase

/** Stores a motion of category 7 ("Smiles"), as the content screens store what the backend lists. */
fun AppDatabase.addMotion(videoId: String, title: String, favourite: Boolean) = openHelper.writableDatabase.run {
    // A second call finds this collection row already there, and CONFLICT_IGNORE skips the insert
    // instead of aborting, so several motions can share collection 7.
    insert("layout_collection", SQLiteDatabase.CONFLICT_IGNORE, contentValuesOf("id" to 7L, "title" to "Smiles",
        "audience" to 0, "with_see_all" to false, "sort_index" to 0))
    // The numeric id comes from videoId's hashCode, so the same video id always gives the same id;
    // on a conflicting row CONFLICT_ABORT aborts the insert rather than replacing it.
    insert("motion", SQLiteDatabase.CONFLICT_ABORT, contentValuesOf("video_id" to videoId, "id" to videoId.hashCode().toLong(),
        "preview_url" to "", "video_url" to "", "title" to title, "subtitle" to "", "created_date" to 0L,
        "is_favourite" to favourite, "is_recently_viewed" to false, "published_at" to 0L))
    // Links the motion to collection 7 at sort index 0, so every motion added here has the same
    // index.
    insert("motion_collection_cross_ref", SQLiteDatabase.CONFLICT_ABORT, contentValuesOf("motion_video_id" to videoId,
        "collection_id" to 7L, "sort_index" to 0, "is_pro" to false, "animate_count" to 0L, "effect" to 0))
}

/** Stores a clip the user saved from the motion [videoId]. */
fun AppDatabase.addSavedClip(filePath: String, videoId: String?) = openHelper.writableDatabase
    .insert("saved_clip", SQLiteDatabase.CONFLICT_ABORT, contentValuesOf("file_path" to filePath, "created_at" to 1L, "motion_video_id" to videoId))
