package mvi

/** The names some screens use for [MviViewModel.sendEvent] and [MviViewModel.effects]. */
fun <E> MviViewModel<*, E, *>.submit(event: E) = sendEvent(event)

val <F> MviViewModel<*, *, F>.viewEffects get() = effects
