package mvi

/** The names the search screens use for [MviViewModel.sendEvent]. */
fun <E> MviViewModel<*, E, *>.dispatch(event: E) = sendEvent(event)

fun <E> MviViewModel<*, E, *>.onEvent(event: E) = sendEvent(event)
