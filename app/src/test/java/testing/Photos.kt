package testing

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore.Images.Media
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A MediaStore of images for the tests: one table, queried with the selection and order the app gives. */
class TestMediaStore : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (${Media._ID} INTEGER PRIMARY KEY, ${Media.SIZE} INTEGER, ${Media.MIME_TYPE} TEXT, ${Media.DATE_MODIFIED} INTEGER)")
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        db.query("images", projection, selection, args, null, null, sortOrder)
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("images", null, values).toString())
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

        /** Places a photo of [mimeType] modified at [modified] (seconds); returns its content Uri. */
        fun addPhoto(context: Context, mimeType: String, modified: Long): Uri =
            context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(Media.SIZE, 1024); put(Media.MIME_TYPE, mimeType); put(Media.DATE_MODIFIED, modified)
            })!!
    }
}

/** A 200x150 photo on a plain ground, with a dark disc of radius 30, the stand-in's face, at its centre when [face]. */
fun facePhoto(context: Context, face: Boolean = true): Uri {
    val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
    if (face) Canvas(bitmap).drawCircle(100f, 75f, 30f, Paint().apply { color = Color.DKGRAY })
    val file = File(context.cacheDir, "photo.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** One device photo holding a face (as [facePhoto]) in [TestMediaStore], readable by the app; returns its Uri. */
fun devicePhotoWithAFace(activity: Activity): Uri {
    TestMediaStore.install()
    val photo = TestMediaStore.addPhoto(activity, "image/jpeg", 100)
    val face = File(facePhoto(activity).path!!)
    shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { face.inputStream() }
    shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    return photo
}
