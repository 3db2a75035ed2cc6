package quarolia.recorder

import java.io.File

/** Where the voice recorder stands: nothing yet, recording, a recording [file] kept, or that file playing. */
sealed interface RecorderState {
    data object Idle : RecorderState
    data object Recording : RecorderState
    data class Finished(val file: File) : RecorderState
    data class Playing(val file: File) : RecorderState
}

/** What the recorder controls ask for. */
sealed interface RecorderEvent {
    data object Record : RecorderEvent
    data object Stop : RecorderEvent
    data object Play : RecorderEvent
    data object Delete : RecorderEvent
}
