package quarolia.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.revoice.main.presentation.RevoiceViewModel

/** The body of the play coroutine: plays the view model's recording to its end. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun HandlePlayClickScopeBlock(viewModel: RevoiceViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.playRecording() }
