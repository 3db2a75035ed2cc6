package app.motion.data

/** A page of a row of page titles: its title text ([key]), whether it is the current page ([title]) and enabled ([content]). */
data class PageEntry(val key: String, val title: Boolean, val content: Boolean)
