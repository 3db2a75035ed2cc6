/*
 * Holds all RecorderScreen arguments and calls RecorderScreen again with whatever composer it is
 * given. RecorderScreen stores one on the scope returned by endRestartGroup().
 */
package quarolia.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import quarolia.recorder.RecorderEvent
import quarolia.recorder.RecorderState

class RecorderScreenUpdater(
    private val scope: BoxScope,
    private val imageUrl: String,
    private val recorderState: RecorderState,
    private val onRecorderEvent: (RecorderEvent) -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed or 1 sets bit 0, which keeps RecorderScreen's bypass test from matching. changedFlags is
        // ignored.
        scope.RecorderScreen(
            imageUrl = imageUrl,
            recorderState = recorderState,
            onRecorderEvent = onRecorderEvent,
            onConfirmClick = onConfirmClick,
            onBackClick = onBackClick,
            composer = composer,
            changed = changed or 1
        )
    }
}
