/*
 * Downloads a URL into a file using HttpURLConnection on the IO dispatcher, and returns that file.
 */
package download

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadDataSourceImpl : DownloadDataSource {
    override suspend fun process(target: File, url: String): File = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Any status outside 200–299 throws IllegalStateException before anything is written.
            // For example, 304 / 100 = 3, so it fails.
            check(connection.responseCode / 100 == 2) { "download failed: HTTP ${connection.responseCode}" }
            // outputStream truncates, so an existing target is overwritten.
            connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
        } finally {
            // Runs on both success and failure.
            connection.disconnect()
        }
        target
    }
}
