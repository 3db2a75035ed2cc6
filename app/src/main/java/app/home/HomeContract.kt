package app.home

import app.motion.model.MotionFeed.CollageActionHandler

object HomeContract {
    /** The home feed: a banner per collection, then the collections' first motions. */
    data class ViewState(
        val banners: List<Banner> = emptyList(),
        val collages: List<CollageActionHandler> = emptyList(),
        /** The feed could not be loaded and nothing is stored to show. */
        val isError: Boolean = false,
    )

    /** A collection's cover. */
    data class Banner(val collectionId: Long, val title: String, val subtitle: String?, val imageUrl: String)
}
