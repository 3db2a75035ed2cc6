package network

import io.grpc.CallOptions
import io.grpc.Metadata

/** Keys of the backend's authorisation: the header that carries the auth token, and the call option that leaves it off. */
object GrpcAuthKeys {
    val METADATA_KEY: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

    /** Set on calls made before any auth token exists (login). */
    val IGNORE_AUTH_KEY: CallOptions.Key<Boolean> = CallOptions.Key.createWithDefault("ignore_auth", false)
}
