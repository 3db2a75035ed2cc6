/*
 * Returns the shared capture state to Ready, dropping the reference to any captured file.
 */
package app.camera

import androidx.compose.runtime.MutableState

class ResetCaptureStateAction(
    private val captureState: MutableState<CaptureState>
) : () -> Unit {
    override fun invoke() {
        captureState.value = CaptureState.Ready
    }
}
