/*
 * Turns a clicked collage action handler into a MotionFocused screen action and sends it to
 * onAction.
 */
package gallery.collage

import app.motion.model.MotionFeed
import app.screen.ScreenAction

class ItemClickMapper(val onAction: (ScreenAction) -> Unit) :
    (MotionFeed.CollageActionHandler) -> Unit {
    override fun invoke(motion: MotionFeed.CollageActionHandler) {
        onAction(ScreenAction.MotionFocused(motion))
    }
}
