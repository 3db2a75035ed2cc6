package gallery

/** Where a permission result comes from. */
enum class SourceType { Camera, Storage }
