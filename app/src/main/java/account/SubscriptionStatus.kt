package account

import javax.inject.Inject
import network.AuthInterceptor
import session.AuthSession

/** The signed-in account: the session of the last login, with an empty user id before any. */
class SubscriptionStatus @Inject constructor(private val auth: AuthInterceptor) {
    fun current(): AuthSession = auth.session ?: AuthSession(userId = "", authToken = "")
}
