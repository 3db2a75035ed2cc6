/*
 * Returns the captured image to the previous screen as a file Uri, read from the shared capture
 * state at call time.
 */
package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.result.ResultBackNavigator

class OpenImageAction(
    private val navigator: ResultBackNavigator<Uri>,
    private val captureState: MutableState<CaptureState>
) : () -> Unit {
    override fun invoke() {
        // Copied to a local so the smart cast to Captured below holds.
        val state = captureState.value
        // Does nothing unless a picture has been captured.
        if (state is CaptureState.Captured) {
            val imageUri = Uri.fromFile(state.imageFile)
            navigator.navigateBack(imageUri, false)
        }
    }
}
