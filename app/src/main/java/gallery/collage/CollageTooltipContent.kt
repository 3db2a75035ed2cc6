/*
 * Renders the collage screen body as a three-argument callback that receives a layout scope, the
 * composer and change flags. When the flags do not allow skipping, it lays out the gallery pager,
 * the collapsing toolbar, an optional bottom button and a close icon, in that order. The toolbar's
 * alpha and the pager's offset both depend on position. Most derived lambdas are stored in the
 * composer and rebuilt only when their keyed inputs change, so repeated invocations with the same
 * position and onAction reuse the same instances. Every user callback built here wraps the same
 * onAction, and the toolbar content receives the state and flags captured by this class.
 */
package gallery.collage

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
import t0.r1_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.screen.ScreenAction
import app.screen.ScreenState
import app.ui.zombify.SectionList
import revive.app.R
import h1.*
import h3.*
import t0.*
import s1.*
import aw.*
import app.selection.*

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
    val modifier: s1.h_2,
    val selectedIndex: State<Int>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : Lambda<Unit>(3), Function3<t0.m_2, h1.g_2, Int, Unit> {

    // The changed parameter is this call's own flag word. The class field with the same name is
    // separate and is only forwarded to GalleryScreen and CollapsingToolbarContent.
    override fun invoke(tooltipLayout: t0.m_2, composer: h1.g_2, changed: Int): Unit {
        var flags = changed
        // The bits under mask 0xe are filled in only when the caller left them zero: 4 if
        // composer.I(tooltipLayout) is true, and 2 otherwise.
        if ((changed and 0xe) == 0) {
            flags = flags or if (composer.I(tooltipLayout)) 4 else 2
        }
        if ((flags and 0x5b) == 18 && composer.i()) {
            composer.A()
        } else {
            val isTraceInProgress = h1.d0_2.a_5
            val selectionMode = uiState.selectionMode
            // Bottom padding takes bottomPadding only for ToolbarPosition.Expanded positions; other positions get 0.
            val padding = en.h_2.k(0f, 16f, 0f, if (position is ToolbarPosition.Expanded) bottomPadding else 0f, 5)
            val background = cw.a_2.h
            // The maxHeight sizing is chained first, and the result is then passed with background
            // to c4.n_2.n.
            val pagerModifier = c4.n_2.n(r1_2.h(r1_2.g(s1.h_2.a_2.c), this.maxHeight), background)
            // Key 1157296644 brackets each block here that checks a single input. Each r(...) call
            // is closed by the H() that follows its cache check.
            composer.r(1157296644)
            val positionChanged = composer.I(this.position)
            var offsetLayer = composer.s()
            // Rebuilt only when position changes or nothing is stored yet (s() returns the
            // h1.g_2.a_2.a sentinel).
            if (positionChanged || offsetLayer == h1.g_2.a_2.a) {
                offsetLayer = ItemOffsetLambda(this.position)
                composer.m(offsetLayer)
            }
            composer.H()
            // The cast relies on the stored value being the ItemOffsetLambda written in the branch
            // above; any other stored type would throw ClassCastException.
            val galleryModifier = en.h_2.M0(pagerModifier, offsetLayer as ItemOffsetLambda)
            composer.r(1157296644)
            val onActionChanged = composer.I(this.onAction)
            var onGalleryEffect = composer.s()
            if (onActionChanged || onGalleryEffect == h1.g_2.a_2.a) {
                onGalleryEffect = SelectionLambda(this.onAction)
                composer.m(onGalleryEffect)
            }
            composer.H()
            // Only bits 13–15 of this.changed survive the shift and mask: 0x2000 gives
            // 0x2000000, or'd to 0xA200008.
            GalleryScreen(
                selectionMode, this.pagerState, onGalleryEffect as SelectionLambda, padding, galleryModifier,
                this.photosGridState, this.staggeredGridState, this.galleryGridState, this.viewModel, composer,
                (this.changed shl 12) and 0xe000000 or 0x8200008, 0
            )
            // Key -492369756 marks a block with no input check, unlike the single-input 1157296644
            // blocks and the two-input 511388516 block.
            composer.r(-492369756)
            var fadeOffset = composer.s()
            // No key is checked, so fadeOffset is converted once and reused even if density later
            // changes.
            if (fadeOffset == h1.g_2.a_2.a) {
                fadeOffset = with(this.density) { CollageDimens.fadeOffset.dp.toPx() }
                composer.m(fadeOffset)
            }
            composer.H()
            // The stored value is read back as Number, so it is converted to Float before being
            // used as a key for the alpha lambda.
            val fadeOffsetPx = (fadeOffset as Number).toFloat()
            val toolbarVisible = this.position.c()
            val toolbarModifier = r1_2.h(r1_2.g(s1.h_2.a_2.c), this.toolbarHeight)
            composer.r(511388516)
            // Kotlin's Boolean or does not short-circuit, so composer.I runs for both fadeOffsetPx
            // and position on every pass. The layer is rebuilt if either check reports a change.
            val alphaInputsChanged = composer.I(fadeOffsetPx) or composer.I(this.position)
            var alphaLayer = composer.s()
            if (alphaInputsChanged || alphaLayer == h1.g_2.a_2.a) {
                alphaLayer = AlphaLambda(fadeOffsetPx, this.position)
                composer.m(alphaLayer)
            }
            composer.H()
            // The toolbar content receives the same uiState, onAction and changed as this class.
            // Its modifier carries the alpha layer on top of the toolbarHeight sizing.
            aw.b_2.a(
                toolbarVisible, en.h_2.M0(toolbarModifier, alphaLayer as AlphaLambda),
                g.a_2.z(composer, 2069678339, CollapsingToolbarContent(
                    this.uiState, this.focusedMotion, this.onAction, this.changed,
                    this.motionPagerState, this.sections, this.modifier,
                    this.selectedIndex, this.scope, this.sheetState
                )),
                composer, 384, 0
            )
            // This r call and the H after the if block run whether or not the button is shown, so
            // the bracketing stays balanced in both cases.
            composer.r(-1824798633)
            // The bottom button is shown only in selection mode with a non-empty selection.
            if (this.uiState.selectionMode.a() && this.uiState.selectionMode.b().isNotEmpty()) {
                // The button and the close icon pass the same first argument to tooltipLayout.d
                // but different second arguments, a_3.h here and a_3.a for the icon.
                val buttonAlignment = tooltipLayout.d(s1.h_2.a_2.c, s1.a_2.a_3.h)
                val buttonModifier = r1_2.h(r1_2.g(en.h_2.b1(buttonAlignment, 24f, 16f)), 56f)
                val buttonDefaults = d1.c_2.a
                val buttonColors = d1.c_2.a(0L, 0L, cw.a_2.u, composer, 32768, 11)
                val buttonPadding = en.h_2.j(24f, 0f, 2)
                composer.r(1157296644)
                val onSubmitChanged = composer.I(this.onAction)
                var onSubmit = composer.s()
                if (onSubmitChanged || onSubmit == h1.g_2.a_2.a) {
                    onSubmit = ItemSelectAction(this.onAction)
                    composer.m(onSubmit)
                }
                composer.H()
                // The button callback is an ItemSelectAction wrapping onAction, so it reports
                // through the same handler as the pager's SelectionLambda. The button content
                // comes from CollageSingletons.selectButtonContent.
                d1.g_2.a(onSubmit as ItemSelectAction, buttonModifier, false, null, null, null, null, buttonColors, buttonPadding, CollageSingletons.selectButtonContent, composer, 905969664, 124)
            }
            composer.H()
            // The close icon resource is loaded through c1.g_2.q on each pass and is not stored in
            // the composer like the lambdas.
            val closeIcon = c1.g_2.q(R.drawable.ic_close_24, composer)
            val closeModifier = en.h_2.a1(tooltipLayout.d(s1.h_2.a_2.c, s1.a_2.a_3.a), 16f)
            composer.r(1157296644)
            val onCloseChanged = composer.I(this.onAction)
            var onClose = composer.s()
            if (onCloseChanged || onClose == h1.g_2.a_2.a) {
                onClose = CloseAction(this.onAction)
                composer.m(onClose)
            }
            composer.H()
            // Closing also reports through onAction, via CloseAction.
            tq.l_2.e(closeModifier, 0L, closeIcon, 0L, null, onClose as CloseAction, composer, 512, 26)
        }
        // Both the skip branch and the full layout branch fall through to this return.
        return Unit
    }
}
