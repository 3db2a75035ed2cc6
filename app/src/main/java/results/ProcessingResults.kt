package results

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The results processed in this run, with the photo each was made from, for the screens that get a result's id. */
@Singleton
class ProcessingResults @Inject constructor() {
    private val results = ConcurrentHashMap<String, Pair<ProcessingResult, Uri>>()
    private val mutableLatest = MutableStateFlow<ProcessingResult?>(null)

    /** The last result put. */
    val latest: StateFlow<ProcessingResult?> = mutableLatest

    fun put(result: ProcessingResult, photo: Uri) {
        results[result.id] = result to photo
        mutableLatest.value = result
    }

    operator fun get(id: String): Pair<ProcessingResult, Uri>? = results[id]
}
