/*
 * Contract for reading items as a stream or a one-off fetch, and for updating progress and titles.
 */
package app.data

import app.model.Item
import kotlinx.coroutines.flow.Flow

interface ItemRepository {
    fun observeItems(): Flow<List<Item>>

    suspend fun fetchItems(): List<Item>
    suspend fun updateProgress(downloadCount: Long, fullSize: Long)
    suspend fun updateTitle(filePath: String)
}
