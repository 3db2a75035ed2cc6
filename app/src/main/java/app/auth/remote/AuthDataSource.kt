/*
 * Contract for a suspending login that turns a Firebase token and a user id into an AuthSession.
 */
package app.auth.remote

import session.AuthSession

interface AuthDataSource {
    suspend fun login(firebaseToken: String, userId: String): AuthSession
}
