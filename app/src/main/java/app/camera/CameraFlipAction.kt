/*
 * Toggles the shared selector between the default front and back cameras; any selector other than
 * the default front one switches to front.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState

class CameraFlipAction(
    private val cameraSelectorState: MutableState<CameraSelector>
) : () -> Unit {
    override fun invoke() {
        cameraSelectorState.value = if (cameraSelectorState.value == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }
}
