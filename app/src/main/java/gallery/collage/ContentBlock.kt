package gallery.collage

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.motion.model.MotionFeed.CollageActionHandler
import app.screen.ScreenAction
import app.ui.zombify.SectionList
import bridge.callComposable
import bridge.isDefault
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.MediaItem
import tabs.TabItem

val SelectedRowHeight = 120.dp
val GridHeight = 220.dp
val TitleHeight = 40.dp
val ToggleHeight = 48.dp
val TabRowHeight = 48.dp

/** The whole toolbar: the motions with the spacer and divider below, the title, the switch, the gap and the tabs. */
val ToolbarHeight = GridHeight + 19.dp + TitleHeight + ToggleHeight + 8.dp + TabRowHeight

/**
 * The motions of the collage as a pager, the middle one full size, and the focused motion's [title] and
 * [subtitle] below; the motion a swipe or a tap brings to the middle becomes the focused one. In its compiled
 * form, with [ContentBlockRenderer] to run it again.
 */
fun ContentBlock(
    items: List<CollageActionHandler>, pagerState: PagerState, state: State<SectionList>, onAction: (ScreenAction) -> Unit,
    title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int, changedDefaults: Int,
) {
    val restart = composer.startRestartGroup(-1468154232)
    callComposable(restart) { MotionPager(items, pagerState, onAction, title, subtitle, if (changedDefaults.isDefault(6)) Modifier else modifier) }
    restart.endRestartGroup()?.updateScope(ContentBlockRenderer(items, pagerState, state, onAction, title, subtitle, modifier, changed, changedDefaults))
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun MotionPager(items: List<CollageActionHandler>, pagerState: PagerState, onAction: (ScreenAction) -> Unit, title: String, subtitle: String, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState, items) {
        snapshotFlow { pagerState.currentPage }.collect { page -> items.getOrNull(page)?.let(ItemClickMapper(onAction)) }
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(items.size, Modifier.weight(1f), pagerState, contentPadding = PaddingValues(horizontal = 96.dp)) { page ->
            AsyncImage(
                model = items[page].previewUrl,
                contentDescription = items[page].title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxHeight().aspectRatio(3f / 4f).graphicsLayer(ScaleGraphicsLayer(pagerState, page))
                    .clip(RoundedCornerShape(16.dp)).clickable { scope.launch { pagerState.animateScrollToPage(page) } },
            )
        }
        Text(title, color = Color(0xFFFAFAFA))
        Text(subtitle, color = Color(0xFFB3B3C6))
    }
}

/** The motions' block of the toolbar, tapped motions reported through [onClick]. */
@Composable
fun MotionBlock(
    motions: List<CollageActionHandler>, pagerState: PagerState, sections: State<SectionList>, onClick: ItemClickMapper,
    title: String?, subtitle: String?, modifier: Modifier,
) = ContentBlock(motions, pagerState, sections, onClick.onAction, title.orEmpty(), subtitle.orEmpty(), modifier, currentComposer, 0, 0)

/** In multi-select, the motion (a tap opens the motion list) beside the collage's sections of the picked photos. */
@Composable
fun SelectedPhotosRow(
    selected: List<MediaItem.Photo>, motion: CollageActionHandler?, onSection: (CollageSection) -> Unit, onMotion: () -> Unit,
    height: Dp, modifier: Modifier, uri: Uri?,
) {
    if (motion == null) return
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AsyncImage(motion.previewUrl, motion.title, Modifier.height(height).aspectRatio(3f / 4f).clip(RoundedCornerShape(16.dp)).clickable(onClick = onMotion), contentScale = ContentScale.Crop)
        renderCollageList(SectionList.of(selected).sections, motion, onSection, { onMotion() }, height.value, Modifier.weight(1f), uri)
    }
}

/** A tap on a section of the collage. */
class SelectionCallback(val onAction: (ScreenAction) -> Unit) : (CollageSection) -> Unit {
    override fun invoke(section: CollageSection) = onAction(ScreenAction.CollagePlaceholderClicked(section.id))
}

/** Opens the motion list. */
class BottomSheetCallback(val sheetState: ModalBottomSheetState, val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }
    }
}

/** The "animate with friends" switch: several photos at once, or one. */
class AnimateToggleCallback(val onAction: (ScreenAction) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isMultiSelect: Boolean) = onAction(ScreenAction.SelectionModeChanged(isMultiSelect))
}

/** Where the switch was laid out, for its tooltip. */
class AnimateCallback(val onAction: (ScreenAction) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onAction(ScreenAction.CollageSwitchCoordinatesReceived(coordinates))
}

class TabCallback(val onAction: (ScreenAction) -> Unit) : (Int, TabItem) -> Unit {
    override fun invoke(index: Int, tab: TabItem) = onAction(ScreenAction.OnTabSelected(index))
}

/** Modifier.composed with a factory in its compiled form, such as app.tooltip.ShownComposedModifier. */
fun Modifier.composed(factory: (Modifier, Composer, Int) -> Modifier): Modifier = s1.g_2.b(this, factory)
