/*
 * Contract for quarolia data: a state flow, fetching a result by request id, and converting audio.
 */
package quarolia.repository

import kotlinx.coroutines.flow.Flow

import quarolia.data.QuaroliaAudio

interface QuaroliaRepository {
    fun getState(): Flow<*>
    suspend fun fetchResult(requestId: String): Result<Unit>
    suspend fun convertAudio(audio: QuaroliaAudio): Result<QuaroliaAudio>
}
