// Adapter: R8 API outline of ContentResolver.query(Uri, String[], Bundle, CancellationSignal), with no cancellation signal.
package androidx.appcompat.widget

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

object x1_2 {
    fun b(resolver: ContentResolver, uri: Uri, projection: Array<String>, queryArgs: Bundle): Cursor? =
        resolver.query(uri, projection, queryArgs, null)
}
