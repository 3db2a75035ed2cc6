/*
 * Implements login over a gRPC async stub. It builds a FirebaseLoginRequest and suspends the
 * coroutine until the continuation handed to ContinuationObserver is resumed, then maps the reply
 * into an AuthSession.
 */
package app.auth.remote

import auth.v1.AuthServiceGrpc
import auth.v1.Service
import kotlinx.coroutines.suspendCancellableCoroutine
import io.grpc.ManagedChannel
import network.GrpcAuthKeys
import rpc.ContinuationObserver
import session.AuthSession

class FirebaseAuthGrpcDataSource(channel: ManagedChannel) : AuthDataSource {

    val stub: AuthServiceGrpc.AuthServiceStub

    init {
        // login calls are made before any auth token exists
        stub = AuthServiceGrpc.newStub(channel).withOption(GrpcAuthKeys.IGNORE_AUTH_KEY, true)
    }

    override suspend fun login(firebaseToken: String, userId: String): AuthSession {
        val request = Service.FirebaseLoginRequest.newBuilder()
            .setFirebaseToken(firebaseToken)
            .setUserId(userId)
            .build()

        val response = suspendCancellableCoroutine<Service.FirebaseLoginResponse> { continuation ->
            val observer = ContinuationObserver(continuation)
            // The stub call returns at once; the coroutine stays suspended until the observer, the
            // only holder of the continuation, resumes it.
            stub.firebaseLogin(request, observer)
        }

        // Only userId and authToken are taken from the response.
        return AuthSession(response.userId, response.authToken)
    }
}
