package gallery.collage

import app.screen.ScreenAction

class NoArgActionForwarder(val onAction: (ScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        // Always sends Close, whatever triggered the call.
        onAction(ScreenAction.Close)
    }
}
