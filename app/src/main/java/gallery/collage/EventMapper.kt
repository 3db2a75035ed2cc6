package gallery.collage

import actions.CollageAction
import app.screen.ScreenAction

class EventMapper(val onAction: (ScreenAction) -> Unit) : (CollageAction) -> Unit {
    override fun invoke(p1: CollageAction) {
        // Only the favourite and play toggles reach the screen; `Other` is dropped.
        when (p1) {
            is CollageAction.ToggleFavourite -> onAction(ScreenAction.ToggleFavourite(p1.item))
            is CollageAction.ToggleIsPlaying -> onAction(ScreenAction.ToggleIsPlaying(p1.item))
            is CollageAction.Other -> Unit
        }
    }
}
