package gallery

/** The pages of the gallery pager, by page index. */
enum class PageSource(val key: Int) { Camera(0), Photos(1), Gallery(2) }
