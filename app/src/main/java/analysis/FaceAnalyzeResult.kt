package analysis

import content.Face

/** An analysed photo: its name, size, the local copy of the original and its faces. */
data class FaceAnalyzeResult(
    val name: String,
    val width: Int,
    val height: Int,
    val originalImagePath: String,
    val faces: List<Face>,
)
