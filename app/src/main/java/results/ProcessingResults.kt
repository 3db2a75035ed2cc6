package results

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The results processed in this run, with the photo each was made from, for the screens that get a result's id. */
@Singleton
class ProcessingResults @Inject constructor() {
    private val results = ConcurrentHashMap<String, Pair<ProcessingResult, Uri>>()

    fun put(result: ProcessingResult, photo: Uri) {
        results[result.id] = result to photo
    }

    operator fun get(id: String): Pair<ProcessingResult, Uri>? = results[id]
}
