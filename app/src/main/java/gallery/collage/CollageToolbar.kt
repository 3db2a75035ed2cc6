package gallery.collage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import app.screen.ScreenAction
import bridge.callComposable
import gallery.GalleryEffect
import revive.app.R

/** Where the collage screen's photo panel stands: [Expanded] below the whole toolbar, or [Collapsed] over it. */
sealed class ToolbarPosition {
    /** How far, in px, the panel sits below the top of the screen. */
    abstract val offset: Float

    /** The toolbar shows while the panel leaves room for it. */
    val isVisible: Boolean get() = offset > 0f

    data class Expanded(override val offset: Float) : ToolbarPosition()

    object Collapsed : ToolbarPosition() {
        override val offset = 0f
    }
}

/** The collage screen's toolbar: the motions, the title, the switch and the tabs, shown while [visible]. */
@Composable
fun CollapsingToolbar(visible: Boolean, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (visible) Column(modifier, content = content)
}

object CollageDimens {
    /** Over its last 56dp of travel the toolbar fades out. */
    const val fadeOffset = 56f
}

/** Moves the photo panel down to where [position] puts it. */
class ItemOffsetLambda(val position: ToolbarPosition) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = position.offset
    }
}

/** Fades the toolbar as the photo panel comes within [fadeOffsetPx] of the top. */
class AlphaLambda(val fadeOffsetPx: Float, val position: ToolbarPosition) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = (position.offset / fadeOffsetPx).coerceIn(0f, 1f)
    }
}

/** What the gallery reports, as the collage screen's actions: a picked photo, the camera, or leaving. */
class SelectionLambda(val onAction: (ScreenAction) -> Unit) : (GalleryEffect) -> Unit {
    override fun invoke(effect: GalleryEffect) = onAction(
        when (effect) {
            is GalleryEffect.ItemPicked -> ScreenAction.ContentSelected(effect.item)
            GalleryEffect.Close -> ScreenAction.TakePhotoClick()
            GalleryEffect.Back, GalleryEffect.Dismiss -> ScreenAction.BackPressed
        }
    )
}

/** The bottom button: animate the photos picked so far. */
class ItemSelectAction(val onAction: (ScreenAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(ScreenAction.Submit)
}

/** The close icon: leave the screen. */
class CloseAction(val onAction: (ScreenAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(ScreenAction.BackPressed)
}

object CollageSingletons {
    /** The bottom button's label. */
    val selectButtonContent: ComposableLambda = composableLambdaInstance(-1066428151, false) { _: RowScope, composer: Composer, _: Int ->
        callComposable(composer) { Text(stringResource(R.string.text_animate)) }
    }
}
