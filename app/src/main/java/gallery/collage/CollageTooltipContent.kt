@file:OptIn(ComposeCompilerApi::class)

package gallery.collage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import com.google.accompanist.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import gallery.GalleryScreen
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.gallery.presentation.GalleryViewModel
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.screen.ScreenAction
import app.screen.ScreenState
import app.ui.zombify.SectionList
import revive.app.R
import h3.*
import t0.*
import aw.*
import app.selection.*
import app.theme.AppColors

/**
 * The collage screen's content under its tooltip overlay: the gallery pager below the collapsing toolbar, the
 * bottom button and the close icon.
 */
class CollageTooltipContent(
    val uiState: ScreenState.DisplayContent,
    val position: aw.i_2,
    val bottomPadding: Float,
    val maxHeight: Float,
    val pagerState: PagerState,
    val onAction: (ScreenAction) -> Unit,
    val changed: Int,
    val photosGridState: LazyGridState,
    val staggeredGridState: LazyStaggeredGridState,
    val galleryGridState: LazyGridState,
    val viewModel: GalleryViewModel,
    val toolbarHeight: Float,
    val density: Density,
    val focusedMotion: es.d_2.b_2,
    val motionPagerState: PagerState,
    val sections: State<out SectionList>,
    val modifier: Modifier,
    val selectedIndex: State<Int>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(tooltipLayout: BoxScope, composer: Composer, changed: Int): Unit {
        var flags = changed
        // When the caller passed no change bits for tooltipLayout (0xe clear), ask the composer: 4
        // marks it changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            flags = flags or if (composer.changed(tooltipLayout)) 4 else 2
        }
        // Bits equal to 18 mean tooltipLayout is reported unchanged; if composer.skipping also
        // holds, only composer.skipToGroupEnd() runs and the whole body is skipped.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isTraceInProgress = isTraceInProgress()
            val selectionMode = uiState.selectionMode
            // Bottom padding takes bottomPadding only for ToolbarPosition.Expanded positions; other positions get 0.
            val padding = PaddingValues(top = 16.dp, bottom = (if (position is ToolbarPosition.Expanded) bottomPadding else 0f).dp)
            val background = AppColors.onPrimary
            val pagerModifier = c4.n_2.n(Modifier.fillMaxWidth().height(this.maxHeight.dp), background)
            // Every startReplaceableGroup(key) here must be closed by endReplaceableGroup() in the
            // same order, or later stored values are read from the wrong slot.
            composer.startReplaceableGroup(1157296644)
            val positionChanged = composer.changed(this.position)
            var offsetLayer = composer.rememberedValue()
            // Rebuilt only when position changes or nothing is stored yet (rememberedValue() returns
            // the Composer.Empty sentinel).
            if (positionChanged || offsetLayer == Composer.Empty) {
                offsetLayer = ItemOffsetLambda(this.position)
                composer.updateRememberedValue(offsetLayer)
            }
            composer.endReplaceableGroup()
            val galleryModifier = pagerModifier.graphicsLayer(offsetLayer as ItemOffsetLambda)
            composer.startReplaceableGroup(1157296644)
            val onActionChanged = composer.changed(this.onAction)
            var onGalleryEffect = composer.rememberedValue()
            if (onActionChanged || onGalleryEffect == Composer.Empty) {
                onGalleryEffect = SelectionLambda(this.onAction)
                composer.updateRememberedValue(onGalleryEffect)
            }
            composer.endReplaceableGroup()
            // Only bits 13–15 of this.changed survive the shift and mask: 0x2000 gives
            // 0x2000000, or'd to 0xA200008.
            GalleryScreen(
                selectionMode, this.pagerState, onGalleryEffect as SelectionLambda, padding, galleryModifier,
                this.photosGridState, this.staggeredGridState, this.galleryGridState, this.viewModel, composer,
                (this.changed shl 12) and 0xe000000 or 0x8200008, 0
            )
            composer.startReplaceableGroup(-492369756)
            var fadeOffset = composer.rememberedValue()
            // No key is checked, so fadeOffset is converted once and reused even if density later
            // changes.
            if (fadeOffset == Composer.Empty) {
                fadeOffset = with(this.density) { CollageDimens.fadeOffset.dp.toPx() }
                composer.updateRememberedValue(fadeOffset)
            }
            composer.endReplaceableGroup()
            val fadeOffsetPx = (fadeOffset as Number).toFloat()
            val toolbarVisible = this.position.c()
            val toolbarModifier = Modifier.fillMaxWidth().height(this.toolbarHeight.dp)
            composer.startReplaceableGroup(511388516)
            // Non-short-circuit `or` makes both changed() calls run every time, keeping the composer's
            // slots aligned.
            val alphaInputsChanged = composer.changed(fadeOffsetPx) or composer.changed(this.position)
            var alphaLayer = composer.rememberedValue()
            if (alphaInputsChanged || alphaLayer == Composer.Empty) {
                alphaLayer = AlphaLambda(fadeOffsetPx, this.position)
                composer.updateRememberedValue(alphaLayer)
            }
            composer.endReplaceableGroup()
            aw.b_2.a(
                toolbarVisible, toolbarModifier.graphicsLayer(alphaLayer as AlphaLambda),
                composableLambda(composer, 2069678339, true, CollapsingToolbarContent(
                    this.uiState, this.focusedMotion, this.onAction, this.changed,
                    this.motionPagerState, this.sections, this.modifier,
                    this.selectedIndex, this.scope, this.sheetState
                )),
                composer, 384, 0
            )
            // This group is opened before the condition and closed after it, so it exists whether
            // or not the button is shown.
            composer.startReplaceableGroup(-1824798633)
            // The bottom button is shown only in selection mode with a non-empty selection.
            if (this.uiState.selectionMode.a() && this.uiState.selectionMode.b().isNotEmpty()) {
                val buttonAlignment = tooltipLayout.d(Modifier, Alignment.BottomCenter)
                val buttonModifier = buttonAlignment.padding(horizontal = 24.dp, vertical = 16.dp).fillMaxWidth().height(56.dp)
                val buttonDefaults = d1.c_2.a
                val buttonColors = d1.c_2.a(0L, 0L, AppColors.primaryContainer, composer, 32768, 11)
                val buttonPadding = PaddingValues(horizontal = 24.dp)
                composer.startReplaceableGroup(1157296644)
                val onSubmitChanged = composer.changed(this.onAction)
                var onSubmit = composer.rememberedValue()
                if (onSubmitChanged || onSubmit == Composer.Empty) {
                    onSubmit = ItemSelectAction(this.onAction)
                    composer.updateRememberedValue(onSubmit)
                }
                composer.endReplaceableGroup()
                d1.g_2.a(onSubmit as ItemSelectAction, buttonModifier, false, null, null, null, null, buttonColors, buttonPadding, CollageSingletons.selectButtonContent, composer, 905969664, 124)
            }
            composer.endReplaceableGroup()
            val closeIcon = c1.g_2.q(R.drawable.ic_close_24, composer)
            val closeModifier = tooltipLayout.d(Modifier, Alignment.TopStart).padding(16.dp)
            composer.startReplaceableGroup(1157296644)
            val onCloseChanged = composer.changed(this.onAction)
            var onClose = composer.rememberedValue()
            if (onCloseChanged || onClose == Composer.Empty) {
                onClose = CloseAction(this.onAction)
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            // Closing also reports through onAction, via CloseAction.
            tq.l_2.e(closeModifier, 0L, closeIcon, 0L, null, onClose as CloseAction, composer, 512, 26)
        }
        return Unit
    }
}
