package content

/** An image the backend holds: its name, where to download it, its size and the faces found in it. */
data class ImageUpload(val name: String, val url: String, val width: Int, val height: Int, val faces: List<Face>)

/** A face of an image, numbered by [index], in the image's pixels. */
data class Face(val index: Int, val left: Int, val top: Int, val right: Int, val bottom: Int)
