package app.content

/** The source of photos a picker shows: the user's own gallery or the popular photos. */
enum class ActiveState { USER_GALLERY, POPULAR }
