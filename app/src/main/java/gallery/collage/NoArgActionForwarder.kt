package gallery.collage

import app.screen.ScreenAction

class NoArgActionForwarder(val onAction: (ScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        // Always sends Dismiss, whatever triggered the call.
        onAction(ScreenAction.Dismiss)
    }
}
