package app.home

/** What the user did with a banner of the home feed. */
sealed interface BannerItemAction {
    /** Open the banner's collection. */
    data class Open(val banner: HomeContract.Banner) : BannerItemAction
}
