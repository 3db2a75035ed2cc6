package account

import db.ProfileDao
import io.grpc.ManagedChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.v1.ProfileServiceGrpc
import profile.v1.Service.RemovePersonalDataRequest

/** The user's data: the backend removes what it keeps of the account, then the saved clips and favourites go. */
class PersonalData @Inject constructor(private val channel: ManagedChannel, private val dao: ProfileDao) {
    suspend fun erase() {
        withContext(Dispatchers.IO) {
            ProfileServiceGrpc.newBlockingStub(channel).removePersonalData(RemovePersonalDataRequest.getDefaultInstance())
        }
        dao.deleteSavedClips()
        dao.clearFavourites()
    }
}
