package result

import java.io.File

/** The photo a result was made from. */
data class ProcessedContent(val imagePath: String)

/** A voiceover result: the clip [file] over its photo, with its sound and editor panel settings. */
data class ResultContent(
    val processedContent: ProcessedContent,
    val file: File,
    val isMuted: Boolean = false,
    val isEditorPanelVisible: Boolean = true,
)
