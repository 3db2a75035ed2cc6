package gallery.collage

import app.motion.model.MotionFeed as CollageActionSet
import app.screen.ScreenAction

class ItemClickMapper(val onAction: (ScreenAction) -> Unit) :
    (CollageActionSet.CollageActionHandler) -> Unit {
    override fun invoke(p1: CollageActionSet.CollageActionHandler) {
        // Every handler click becomes a MotionFocused action carrying that same handler.
        onAction(ScreenAction.MotionFocused(p1))
    }
}
