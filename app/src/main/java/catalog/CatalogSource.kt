package catalog

import kotlinx.coroutines.flow.Flow
import tags.Tag

/** The catalogue as the search sees it: tags for typed text, preset tags, and a chosen suggestion. */
interface CatalogSource {
    suspend fun search(query: String): Result<List<Tag>>

    fun presets(): Flow<Presets>

    suspend fun selectSuggestion(suggestion: Tag)

    /** The tags offered before anything is typed. */
    data class Presets(val tags: List<Tag>)
}
