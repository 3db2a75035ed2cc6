package gallery.collage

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
 * Tooltip content slot: shows the collage tooltip overlay.
 */
class CollageTooltipContent(
    val uiState: ScreenState.DisplayContent,
    val item: aw.i_2,
    val offsetY: Float,
    val size: Float,
    val sectionStyle: PagerState,
    val onItemSelected: (ScreenAction) -> Unit,
    val mode: Int,
    val colors: LazyGridState,
    val listState: LazyStaggeredGridState,
    val contentColors: LazyGridState,
    val viewModel: GalleryViewModel,
    val sidePadding: Float,
    val dimens: h3.b_2,
    val actions: es.d_2.b_2,
    val highlightStyle: PagerState,
    val collageState: State<out SectionList>,
    val modifier: s1.h_2,
    val selectedIndex: State<Int>,
    val dispatcher: CoroutineScope,
    val listener: ModalBottomSheetState,
) : Lambda<Unit>(3), Function3<t0.m_2, h1.g_2, Int, Unit> {

    override fun invoke(tooltipLayout: t0.m_2, composer: h1.g_2, changed: Int): Unit {
        var flags = changed
        // When the caller passed no change bits for tooltipLayout (0xe clear), ask the composer: 4
        // marks it changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            flags = flags or if (composer.I(tooltipLayout)) 4 else 2
        }
        // Bits equal to 18 mean tooltipLayout is reported unchanged; if composer.i() also holds,
        // only composer.A() runs and the whole body is skipped.
        if ((flags and 0x5b) == 18 && composer.i()) {
            composer.A()
        } else {
            val align = h1.d0_2.a_5
            val mode = uiState.selectionMode
            // Bottom padding takes offsetY only for ToolbarPosition.Expanded items; other items get 0.
            val padding = en.h_2.k(0f, 16f, 0f, if (item is ToolbarPosition.Expanded) offsetY else 0f, 5)
            val base = cw.a_2.h
            val shape = c4.n_2.n(r1_2.h(r1_2.g(s1.h_2.a_2.c), this.size), base)
            // Every r(key) here must be closed by H() in the same order, or later stored values
            // are read from the wrong slot.
            composer.r(1157296644)
            val sendOffset = composer.I(this.item)
            var offset = composer.s()
            // Rebuilt only when item changes or nothing is stored yet (s() returns the
            // h1.g_2.a_2.a sentinel).
            if (sendOffset || offset == h1.g_2.a_2.a) {
                offset = ItemOffsetLambda(this.item)
                composer.m(offset)
            }
            composer.H()
            val modifier2 = en.h_2.M0(shape, offset as ItemOffsetLambda)
            composer.r(1157296644)
            val invalidStatePortrait = composer.I(this.onItemSelected)
            var state = composer.s()
            if (invalidStatePortrait || state == h1.g_2.a_2.a) {
                val onItemSelected = this.onItemSelected
                state = SelectionLambda(onItemSelected)
                composer.m(state)
            }
            composer.H()
            // Only bits 13–15 of this.mode survive the shift and mask: mode 0x2000 gives
            // 0x2000000, or'd to 0xA200008.
            GalleryScreen(
                mode, this.sectionStyle, state as SelectionLambda, padding, modifier2,
                this.colors, this.listState, this.contentColors, this.viewModel, composer,
                (this.mode shl 12) and 0xe000000 or 0x8200008, 0
            )
            composer.r(-492369756)
            var collageContentVisible = composer.s()
            // No key is checked, so fadeOffset is converted once and reused even if dimens later
            // changes.
            if (collageContentVisible == h1.g_2.a_2.a) {
                collageContentVisible = this.dimens.o0(CollageDimens.fadeOffset)
                composer.m(collageContentVisible)
            }
            composer.H()
            val collageContentVisible3 = (collageContentVisible as Number).toFloat()
            val member = this.item.c()
            val alignment = r1_2.h(r1_2.g(s1.h_2.a_2.c), this.sidePadding)
            composer.r(511388516)
            // Non-short-circuit `or` makes both I() calls run every time, keeping the composer's
            // slots aligned.
            val sendInvalidState = composer.I(collageContentVisible3) or composer.I(this.item)
            var set2 = composer.s()
            if (sendInvalidState || set2 == h1.g_2.a_2.a) {
                val component6 = this.item
                set2 = AlphaLambda(collageContentVisible3, component6)
                composer.m(set2)
            }
            composer.H()
            aw.b_2.a(
                member, en.h_2.M0(alignment, set2 as AlphaLambda),
                g.a_2.z(composer, 2069678339, CollapsingToolbarContent(
                    this.uiState, this.actions, this.onItemSelected, this.mode,
                    this.highlightStyle, this.collageState, this.modifier,
                    this.selectedIndex, this.dispatcher, this.listener
                )),
                composer, 384, 0
            )
            // This group is opened before the condition and closed after it, so it exists whether
            // or not the button is shown.
            composer.r(-1824798633)
            // The bottom button is shown only in selection mode with a non-empty selection.
            if (this.uiState.selectionMode.a() && this.uiState.selectionMode.b().isNotEmpty()) {
                val onItemSelected = tooltipLayout.d(s1.h_2.a_2.c, s1.a_2.a_3.h)
                val padding3 = r1_2.h(r1_2.g(en.h_2.b1(onItemSelected, 24f, 16f)), 56f)
                val colors2 = d1.c_2.a
                val colors3 = d1.c_2.a(0L, 0L, cw.a_2.u, composer, 32768, 11)
                val padding4 = en.h_2.j(24f, 0f, 2)
                composer.r(1157296644)
                val invalidStatePortrait3 = composer.I(this.onItemSelected)
                var portraitState = composer.s()
                if (invalidStatePortrait3 || portraitState == h1.g_2.a_2.a) {
                    val onItemSelected2 = this.onItemSelected
                    portraitState = ItemSelectAction(onItemSelected2)
                    composer.m(portraitState)
                }
                composer.H()
                d1.g_2.a(portraitState as ItemSelectAction, padding3, false, null, null, null, null, colors3, padding4, CollageSingletons.selectButtonContent, composer, 905969664, 124)
            }
            composer.H()
            val sendInvalidState2 = c1.g_2.q(R.drawable.ic_close_24, composer)
            val modifier3 = en.h_2.a1(tooltipLayout.d(s1.h_2.a_2.c, s1.a_2.a_3.a), 16f)
            composer.r(1157296644)
            val invalidState2 = composer.I(this.onItemSelected)
            var state3 = composer.s()
            if (invalidState2 || state3 == h1.g_2.a_2.a) {
                val onItemSelected3 = this.onItemSelected
                state3 = CloseAction(onItemSelected3)
                composer.m(state3)
            }
            composer.H()
            // Closing also reports through onItemSelected, via CloseAction.
            tq.l_2.e(modifier3, 0L, sendInvalidState2, 0L, null, state3 as CloseAction, composer, 512, 26)
        }
        return Unit
    }
}
