package contentsource

/** Names of the content source codes that the screens set on the analytics session. */
object ContentSourceNames {
    fun nameOf(code: Int): String = when (code) {
        4 -> "favourites"
        5 -> "saved_clips"
        else -> "other"
    }
}
