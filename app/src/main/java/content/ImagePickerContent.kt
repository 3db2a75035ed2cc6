/*
 * Lays out the picker's tabs over the gallery screen and turns both into ScreenAction callbacks. A
 * tab tap reports TabSelected and animates the shared pager to that page. Gallery effects are
 * translated one by one. The highlighted tab is derived from tabItems, so it moves only when the
 * caller updates isSelected.
 */
package content

import action.ScreenAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selection.SelectionMode
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import gallery.GalleryEffect
import gallery.GalleryScreen
import gallery2.showTabs
import kotlinx.coroutines.launch
import revive.app.feature.gallery.presentation.GalleryViewModel
import tabs.TabItem

/** The picker's tabs over the gallery pager, reporting what the user does as [ScreenAction]s. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImagePickerContent(tabItems: List<TabItem>, onAction: (ScreenAction) -> Unit, galleryViewModel: GalleryViewModel) {
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Picks the first tab marked as selected, or 0 if none is, and recomputes when a different
    // list instance is passed.
    val tabIndex = remember(tabItems) { derivedStateOf { tabItems.indexOfFirst { it.isSelected }.coerceAtLeast(0) } }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        showTabs(tabIndex, tabItems, Modifier.fillMaxWidth().height(48.dp)) { index, _ ->
            onAction(ScreenAction.TabSelected(index))
            // Clamped to the last page so a tab index past the pager's pages still lands on a
            // page; with 3 pages, index 5 goes to page 2.
            scope.launch { pagerState.animateScrollToPage(index.coerceAtMost(pagerState.pageCount - 1)) }
        }
        GalleryScreen(
            SelectionMode.Single(null),
            pagerState,
            { effect ->
                when (effect) {
                    is GalleryEffect.ItemPicked -> onAction(ScreenAction.ContentSelected(effect.item))
                    // Close from the gallery is reported as a camera click, not as closing the
                    // picker.
                    GalleryEffect.Close -> onAction(ScreenAction.CameraClicked)
                    GalleryEffect.Back -> onAction(ScreenAction.Back)
                    GalleryEffect.Dismiss -> onAction(ScreenAction.Finish)
                }
            },
            PaddingValues(8.dp),
            Modifier.fillMaxSize(),
            viewModel = galleryViewModel,
        )
    }
}
