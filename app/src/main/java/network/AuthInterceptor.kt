/*
 * Wraps each new gRPC call so that, when it starts, the token goes into its request headers under
 * the authorization key.
 */
package network

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import javax.inject.Inject
import javax.inject.Singleton
import session.AuthSession

/** Puts the session's auth token on every backend call, except those made with IGNORE_AUTH_KEY. */
@Singleton
class AuthInterceptor @Inject constructor() : ClientInterceptor {
    /**
     * Set from outside; volatile so that a session stored on one thread is seen by calls created
     * on others.
     */
    @Volatile
    var session: AuthSession? = null

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> {
        // Read once per call, so a later session change does not alter a call already created.
        val token = session?.authToken
        val call = next.newCall(method, callOptions)
        if (token == null || callOptions.getOption(GrpcAuthKeys.IGNORE_AUTH_KEY)) return call
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                headers.put(GrpcAuthKeys.METADATA_KEY, token)
                super.start(responseListener, headers)
            }
        }
    }
}
