package quarolia.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import revive.app.feature.revoice.main.presentation.RevoiceViewModel

// Second coroutine started by RevoiceViewModel.handlePlayClick.
fun handlePlayClickContinuation(viewModel: RevoiceViewModel): suspend CoroutineScope.() -> Unit = {
    coroutineScope(HandlePlayClickScopeBlock(viewModel, null))
}
