package media

/** A device image, under the name the model holders use. */
typealias Media = MediaItem
