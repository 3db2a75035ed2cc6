package settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the lifecycle is at least [minActiveState] and runs
 * [action] for every item in a coroutine bound to the composition.
 */
@Composable
inline fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The constant key starts collection once and does not restart it when lifecycleOwner or
    // minActiveState change.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { item ->
                scope.launch {
                    action(item)
                }
            }
    }
}
