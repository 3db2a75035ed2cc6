package util

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The data Coil loads for a content Uri: the file itself for a file Uri, the Uri otherwise.
 */
fun imageDataOf(context: Context, uri: Uri): Any =
    if (uri.scheme == "file") File(requireNotNull(uri.path)) else uri
