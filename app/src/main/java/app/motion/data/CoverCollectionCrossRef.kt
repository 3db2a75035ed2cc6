package app.motion.data

/**
 * Pairs a cover id with a collection id and a sortIndex.
 */
data class CoverCollectionCrossRef(
    val coverId: Long,
    val collectionId: Long,
    val sortIndex: Int
)
