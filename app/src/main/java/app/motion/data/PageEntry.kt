package app.motion.data

/** A page of a row of page titles: its title text, whether it is the current page and whether it is enabled. */
data class PageEntry(val title: String, val isCurrent: Boolean, val enabled: Boolean)
