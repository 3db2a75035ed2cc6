package mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A screen's view model: events in, one state and one-off effects out. Events are handled in order of
 * arrival on the view model's scope; effects wait in a buffer until the screen collects them.
 */
abstract class MviViewModel<S, E, F>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState

    private val effectChannel = Channel<F>(Channel.BUFFERED)
    val effects: Flow<F> = effectChannel.receiveAsFlow()

    abstract suspend fun handleEvent(event: E)

    fun sendEvent(event: E) {
        viewModelScope.launch { handleEvent(event) }
    }

    fun sendEffect(effect: () -> F) {
        effectChannel.trySend(effect())
    }

    fun setState(reducer: (S) -> S) {
        mutableState.update(reducer)
    }
}
