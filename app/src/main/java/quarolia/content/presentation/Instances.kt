package quarolia.content.presentation

/** The object itself: the view model names the picker's single-instance reducers and effects so. */
val <T : Any> T.instance: T get() = this
