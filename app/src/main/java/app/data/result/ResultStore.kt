/*
 * Declares the storage contract for collage results: suspend calls that save, find, load and
 * remove them, and plain functions that return observers by key, by request id or for everything.
 * Finds, saveResult and loadAll answer with Result, which callers must unwrap; removeResult,
 * delete and saveAll do not.
 */
package app.data.result

import feeds.ResultsFeed
import kotlinx.coroutines.flow.Flow
import requests.ResultRequest
import resultdata.CollageActionHandler
import resultdata.ResultRemoval
import resultdata.StoredResult

interface ResultStore {
    suspend fun saveResult(result: CollageActionHandler.Entry): Result<Unit>
    suspend fun findByRequest(request: ResultRequest): Result<StoredResult>
    suspend fun removeResult(requestId: Long): ResultRemoval
    suspend fun delete(result: CollageActionHandler.Entry)

    suspend fun findResult(result: String, expiryTime: Long?): Result<CollageActionHandler.Entry>
    suspend fun findByRange(start: Long, end: Long): Result<CollageActionHandler.Entry>
    suspend fun saveAll(items: List<CollageActionHandler.Entry>): List<CollageActionHandler.Entry>
    suspend fun loadAll(): Result<List<StoredResult>>

    fun observeByKey(key: String): Flow<List<StoredResult?>>

    fun observeAll(): ResultsFeed

    fun observeResult(requestId: Long): Flow<StoredResult?>
}
