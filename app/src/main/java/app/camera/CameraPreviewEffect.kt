/*
 * Binds the camera to a lifecycle inside a coroutine launched on a scope the caller supplies. The
 * binding first waits for the process camera provider. It then clears every earlier binding and
 * binds the current selector, the current use case and the still-image capture together. A binding
 * failure is logged and raises the shared error flag instead of throwing.
 */
package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import kotlin.coroutines.suspendCoroutine

class CameraPreviewEffect(
    private val scope: CoroutineScope,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val imageCapture: ImageCapture,
    private val cameraSelectorState: MutableState<CameraSelector>,
    private val useCaseState: MutableState<UseCase>,
    private val errorState: MutableState<Boolean>
) {
    /**
     * Each call starts a new coroutine and returns its Job. The selector and use case are read
     * only once the provider has arrived, not at the moment invoke is called.
     */
    operator fun invoke() = scope.launch {
        bindCamera(context, lifecycleOwner, cameraSelectorState, useCaseState, imageCapture, errorState)
    }
}

private suspend fun bindCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraSelectorState: MutableState<CameraSelector>,
    useCaseState: MutableState<UseCase>,
    imageCapture: ImageCapture,
    errorState: MutableState<Boolean>
) {
    // Waits for the camera provider, delivered on the main thread
    val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // If the future fails, get() throws and runCatching hands that exception to the
        // continuation. It then surfaces from this suspension point rather than through
        // errorState.
        cameraProviderFuture.addListener(
            { continuation.resumeWith(runCatching { cameraProviderFuture.get() }) },
            ContextCompat.getMainExecutor(context)
        )
    }
    try {
        // Unbinding first lets a rebind after a camera flip or a use-case change replace the
        // previous set of use cases instead of adding to it.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelectorState.value,
            useCaseState.value,
            imageCapture
        )
    } catch (e: Exception) {
        Logger.error("camera preview", e)
        errorState.value = true
    }
}
