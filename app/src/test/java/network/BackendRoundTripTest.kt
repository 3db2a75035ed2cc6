/*
 * Calls the backend directly through the app's channel on the plain JVM, without Robolectric.
 * AuthModule's data source logs in with an anonymous Firebase token, and the generated blocking
 * stubs for profile, search and media send requests whose replies are checked against the
 * backend's catalogue. The interceptor belongs to the channel, so setting its session changes the
 * calls made after it.
 */
package network

import app.auth.remote.AuthModule
import firebase.FirebaseSignIn
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.runBlocking
import media.v1.MediaServiceGrpc
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import profile.v1.ProfileServiceGrpc
import search.v1.SearchServiceGrpc
import testing.BackendRule

/** The app's channel, stubs and login against the backend stand-in started on a free port. */
class BackendRoundTripTest {
    @get:Rule
    val backend = BackendRule()
    private val interceptor = AuthInterceptor()
    /**
     * Built with the interceptor so the session assigned later applies to this channel's calls.
     */
    private val channel = NetworkModule.channel(interceptor)
    private val auth = AuthModule.authDataSource(channel)

    @After
    fun close() {
        channel.shutdownNow()
    }

    @Test
    fun loginReturnsTheSessionWhoseTokenTheProfileCallCarries() = runBlocking {
        val user = FirebaseSignIn.signInAnonymously()
        // The session's user id must be the uid that was logged in with.
        val session = auth.login(user.idToken, user.uid)
        assertEquals(user.uid, session.userId)

        // The session is set before the profile call, which must answer for the same uid.
        interceptor.session = session
        val profile = ProfileServiceGrpc.newBlockingStub(channel)
            .getPersonalProfile(profile.v1.Service.GetPersonalProfileRequest.getDefaultInstance())
        assertEquals(user.uid, profile.userId)
    }

    @Test
    fun loginForAnUnknownUserIdFailsWithTheBackendsStatus() {
        val token = FirebaseSignIn.signInAnonymously().idToken
        // The backend's rejection arrives as a StatusRuntimeException thrown through runBlocking.
        val error = assertThrows(StatusRuntimeException::class.java) { runBlocking { auth.login(token, "unknown") } }
        assertEquals(Status.Code.UNAUTHENTICATED, error.status.code)
    }

    @Test
    fun searchSuggestsTheCatalogueTagsThatStartWithTheQuery() {
        // "Sm" is capitalised while the suggestions are lower case, so the match must ignore case.
        val request = search.v1.Service.GetSuggestionsRequest.newBuilder().setQuery("Sm").build()
        assertEquals(listOf("smile", "smirk"), SearchServiceGrpc.newBlockingStub(channel).getSuggestions(request).suggestionsList)
    }

    @Test
    fun mediaListsTheMotionsOfTheTag() {
        val request = media.v1.Service.GetMotionsRequest.newBuilder().setTag("music").build()
        val motions = MediaServiceGrpc.newBlockingStub(channel).getMotions(request).motionsList
        // List equality, so the titles must also come in this order.
        assertEquals(listOf("Sing Along", "Dance Moves"), motions.map { it.title })
    }
}
