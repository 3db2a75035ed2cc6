package collection

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import results.ProcessingResults

/** The results the user made: the last one saved, by its key. */
@Singleton
class CollectionRepository @Inject constructor(private val results: ProcessingResults) {
    data class SavedResult(val collageResultKey: String)

    fun savedResult(): Flow<SavedResult?> = results.latest.map { it?.let { result -> SavedResult(result.id) } }
}
