package theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.ThemedContainer
import bridge.callComposable

/** The app's theme (palette, typography and outline of ThemedContainer, all at their defaults) around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    ThemedContainer.Render(null, null, null, { _: BoxScope, composer: Composer, _: Int -> callComposable(composer) { content() } }, currentComposer, 0, 7)
}
