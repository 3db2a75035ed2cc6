package content

/** A popular photo the backend offers to animate. */
data class PopularContent(
    val id: String,
    val imageUrl: String,
    val title: String,
    val width: Int?,
    val height: Int?,
)
