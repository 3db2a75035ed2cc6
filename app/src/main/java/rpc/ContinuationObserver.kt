package rpc

import io.grpc.stub.StreamObserver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Hands a unary call's response, or its error, to the suspended caller. */
class ContinuationObserver<T>(private val continuation: CancellableContinuation<T>) : StreamObserver<T> {
    override fun onNext(value: T) = continuation.resume(value)

    override fun onError(t: Throwable) = continuation.resumeWithException(t)

    override fun onCompleted() = Unit
}
