/*
 * Builds the body of a collapsing toolbar as a ColumnScope composable lambda. In multi-select mode
 * it shows the selected photos row; otherwise it shows the motion pager block, followed by a
 * spacer and a divider. A centred title comes next, then an optional animate toggle and the tab
 * row. Each callback wraps onAction and is remembered with onAction as its key, so the same
 * instance survives recompositions until onAction changes. CollapsingToolbarContent adapts the
 * lambda to a (ColumnScope, Composer, Int) function and runs it through callComposable.
 */
package gallery.collage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import revive.app.R
import app.selection.SelectionMode
import app.screen.ScreenState
import app.motion.model.MotionFeed.CollageActionHandler
import androidx.compose.runtime.Composer
import bridge.callComposable
import app.screen.ScreenAction
import app.ui.zombify.SectionList
import gallery2.showTabs
import app.theme.ReviveColors
import app.tooltip.ShownComposedModifier

/**
 * Content of the collapsing toolbar: the selected photos row in multi-select mode or the
 * motions otherwise, followed by the title, the optional selection mode toggle and the tab row.
 */
@OptIn(ExperimentalMaterialApi::class)
fun collapsingToolbarContent(
    uiState: ScreenState.DisplayContent,
    selectedItem: CollageActionHandler?,
    onAction: (ScreenAction) -> Unit,
    motionPagerState: PagerState,
    sections: State<SectionList>,
    modifier: Modifier,
    selectedTabIndex: State<Int>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
): @Composable ColumnScope.() -> Unit = {
    if (uiState.selectionMode.isMultiSelect) {
        // The cast to SelectionMode.MultiSelect depends on the isMultiSelect check above.
        // SelectedRowHeight is passed as an argument and also sets the row's modifier height, so
        // the two stay equal. BottomSheetCallback is not remembered, so a new instance is built on
        // every composition.
        SelectedPhotosRow(
            (uiState.selectionMode as SelectionMode.MultiSelect).selected,
            selectedItem,
            remember(onAction) { SelectionCallback(onAction) },
            BottomSheetCallback(sheetState, scope),
            SelectedRowHeight,
            Modifier.fillMaxWidth().height(SelectedRowHeight),
            null,
        )
    } else {
        // The block's height is GridHeight, and its top padding reserves a TitleHeight band inside
        // it. When selectedItem is null, both the title and the description passed here are null.
        MotionBlock(
            uiState.motions,
            motionPagerState,
            sections,
            remember(onAction) { ItemClickMapper(onAction) },
            selectedItem?.title,
            selectedItem?.description,
            Modifier.fillMaxWidth().height(GridHeight).padding(top = TitleHeight),
        )
        // The 18dp gap and the divider below it appear only in the non-multi-select branch, where
        // they separate the motion block from the title.
        Spacer(Modifier.height(18.dp))
        Divider(Modifier.fillMaxWidth(), color = ReviveColors.dividerColor)
    }

    Text(
        text = stringResource(R.string.text_choose_photo_to_animate),
        modifier = modifier
            .fillMaxWidth()
            .height(TitleHeight)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0xFFFAFAFA),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )

    if (uiState.mivifenEnabled) {
        // Shown only when mivifenEnabled is set. The composed factory is evaluated when the
        // toggle composes, and AnimateCallback is kept until onAction changes.
        renderAnimateToggle(
            uiState.selectionMode.isMultiSelect,
            remember(onAction) { AnimateToggleCallback(onAction) },
            Modifier
                .composed(factory = ShownComposedModifier(remember(onAction) { AnimateCallback(onAction) }))
                .height(ToggleHeight),
        )
    }

    Spacer(Modifier.height(8.dp))
    showTabs(
        selectedTabIndex,
        uiState.tabItems,
        Modifier.fillMaxWidth().height(TabRowHeight),
        remember(onAction) { TabCallback(onAction) },
    )
}

/** The compiled form of [collapsingToolbarContent]'s block, as the collage tooltip content hands it to the toolbar. */
@OptIn(ExperimentalMaterialApi::class)
class CollapsingToolbarContent(
    val uiState: ScreenState.DisplayContent,
    val focusedMotion: es.d_2.b_2,
    val onAction: (ScreenAction) -> Unit,
    val changed: Int,
    val motionPagerState: PagerState,
    val sections: State<SectionList>,
    val modifier: Modifier,
    val selectedIndex: State<Int>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Each call builds a fresh lambda from the stored properties and applies it to columnScope
     * inside callComposable with the given composer. Neither the changed parameter nor the changed
     * property is read.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer) {
        // focusedMotion must be a CollageActionHandler, or this cast throws ClassCastException
        // before anything is composed.
        collapsingToolbarContent(
            uiState, focusedMotion as CollageActionHandler, onAction, motionPagerState, sections, modifier, selectedIndex, scope, sheetState,
        )(columnScope)
    }
}
