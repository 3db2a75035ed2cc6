// Stand-in for Firebase Authentication (sign-in is not rebuilt): an anonymous sign-in on this machine whose ID
// token the backend stand-in accepts for that user id only.
package firebase

import java.util.UUID

object FirebaseSignIn {
    class User(val uid: String, val idToken: String)

    fun signInAnonymously(): User = UUID.randomUUID().toString().let { User(it, "$PREFIX$it") }

    /** The user id an ID token was issued to, or null for a token it never issued. */
    fun verify(idToken: String): String? = idToken.removePrefix(PREFIX).takeIf { it != idToken }

    private const val PREFIX = "stand-in-id-token:"
}
