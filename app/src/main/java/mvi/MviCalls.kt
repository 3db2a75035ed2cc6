package mvi

/** The names some screens use for [MviViewModel.sendEvent] and [MviViewModel.effects]. */
fun <E> MviViewModel<*, E, *>.submit(event: E) = sendEvent(event)

val <F> MviViewModel<*, *, F>.viewEffects get() = effects

/** The names the search screens use for [MviViewModel.sendEvent]. */
fun <E> MviViewModel<*, E, *>.dispatch(event: E) = sendEvent(event)

fun <E> MviViewModel<*, E, *>.onEvent(event: E) = sendEvent(event)
