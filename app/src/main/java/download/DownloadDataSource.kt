package download

import java.io.File

/** Downloads [url] into [target] and returns it. */
interface DownloadDataSource {
    suspend fun process(target: File, url: String): File
}
