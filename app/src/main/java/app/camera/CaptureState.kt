package app.camera

import java.io.File

/** Where the capture screen is: showing the camera, counting down to a capture, or showing the captured photo. */
sealed class CaptureState {
    object Ready : CaptureState()

    object Countdown : CaptureState()

    data class Captured(val imageFile: File) : CaptureState()
}
