/*
 * When run, it resumes the continuation with the provider future's result, or with any exception
 * that the blocking get throws.
 */
package app.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

class FutureCompleter(
    private val continuation: Continuation<ProcessCameraProvider>,
    private val future: ListenableFuture<ProcessCameraProvider>
) : Runnable {
    override fun run() = continuation.resumeWith(runCatching { future.get() })
}
