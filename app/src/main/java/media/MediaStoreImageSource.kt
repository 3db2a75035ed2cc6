/*
 * Queries the device's shared image collection through a ContentResolver for JPEG and PNG images,
 * most recently modified first, and turns each row into a MediaItem that holds its content URI. On
 * Android 10 and later the query is built as a Bundle; before that it uses the selection-string
 * overload. Rows that lack an id, a size or a MIME type are skipped.
 */
package media

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf

class MediaStoreImageSource(private val contentResolver: ContentResolver) : ImageSource {
    override fun loadImages(): ArrayList<MediaItem> {
        val list = ArrayList<MediaItem>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        
        // The two placeholders are bound in order to selectionArgs below, so any image that is
        // neither JPEG nor PNG is left out.
        val selection = "${MediaStore.Images.Media.MIME_TYPE} = ? OR ${MediaStore.Images.Media.MIME_TYPE} = ?"
        val selectionArgs = arrayOf("image/jpeg", "image/png")
        
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        // Both branches apply the same filter and descending date order. On API 29 and above the
        // order comes from the sort column and direction arguments rather than from sortOrder.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs
            )
            contentResolver.query(
                uri,
                projection,
                queryArgs,
                null
            )
        } else {
            contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        }

        // query may return null, in which case the empty list is returned; use closes the cursor
        // even if reading throws.
        cursor?.use {
            // getColumnIndex returns -1 for an absent column; all three columns are in the
            // projection above.
            val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
            val sizeColumn = it.getColumnIndex(MediaStore.Images.Media.SIZE)
            val typeColumn = it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

            while (it.moveToNext()) {
                // Checking isNull first turns SQL NULL into a Kotlin null instead of the 0 that
                // getLong would give.
                val id = if (it.isNull(idColumn)) null else it.getLong(idColumn)
                val mimeType = if (it.isNull(typeColumn)) null else it.getString(typeColumn)
                val size = if (it.isNull(sizeColumn)) null else it.getLong(sizeColumn)
                
                if (id != null && mimeType != null && size != null) {
                    // Appends the row id to the collection URI; for example, id 42 gives that URI
                    // followed by /42.
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    val item = MediaItem(
                        uri = contentUri
                    )
                    list.add(item)
                }
            }
        }
        
        return list
    }
}
