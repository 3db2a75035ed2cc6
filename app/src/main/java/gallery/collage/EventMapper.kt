/*
 * Turns collage actions into screen actions: the favourite and play toggles pass their item on to
 * onAction, while Other makes no call.
 */
package gallery.collage

import actions.CollageAction
import app.screen.ScreenAction

class EventMapper(val onAction: (ScreenAction) -> Unit) : (CollageAction) -> Unit {
    override fun invoke(action: CollageAction) {
        when (action) {
            is CollageAction.ToggleFavourite -> onAction(ScreenAction.ToggleFavourite(action.item))
            is CollageAction.ToggleIsPlaying -> onAction(ScreenAction.ToggleIsPlaying(action.item))
            is CollageAction.Other -> Unit
        }
    }
}
