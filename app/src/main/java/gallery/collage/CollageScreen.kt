/*
 * Shows the collage photo picker for a tag's motions and connects it to navigation. The view
 * model's state is collected, and user actions are routed: back and camera go straight to the
 * navigator, and all others go to the view model. Camera and paywall results come back as actions,
 * and the view model's effects become navigation to the preview or the paywall. Until the state is
 * DisplayContent with at least one motion, only a spinner, an error or a prompt is shown. After
 * that, the tooltip overlay wraps a toolbar and a photo panel inside a bottom sheet listing the
 * motions. The toolbar's offset follows how far the three photo grids have scrolled.
 */
package gallery.collage

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.SubscriptionScreenDestination
import app.screen.PreviewEffect
import app.screen.ScreenAction
import app.screen.ScreenState
import app.tooltip.HighlightOverlay
import app.ui.zombify.SectionList
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import destinations.PreviewScreenDestination
import gallery.GalleryItemState
import kotlinx.coroutines.launch
import media.MediaItem
import revive.app.R
import revive.app.feature.collage.presentation.CollageViewModel
import revive.app.feature.gallery.presentation.GalleryViewModel
import subscription.SubscriptionResult
import ui.imagepreview.MotionImageButton

/**
 * Picks the photo to animate with the motions of a tag: the motions, the "My photo" / "Popular" tabs over the
 * gallery pager, and the "animate with friends" switch with its tooltip. A picked photo or one taken with the
 * camera opens its preview, or the paywall first when the chosen motion is pro and the user has no subscription.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun CollageScreen(
    navigator: DestinationsNavigator,
    cameraResult: ResultRecipient<CameraScreen, Uri>,
    paywallResult: ResultRecipient<SubscriptionScreenDestination, SubscriptionResult>,
    viewModel: CollageViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // The lambda is remembered per viewModel and navigator, so children get the same instance
    // across recompositions.
    val onAction: (ScreenAction) -> Unit = remember(viewModel, navigator) {
        { action ->
            when (action) {
                ScreenAction.BackPressed -> navigator.navigateUp()
                is ScreenAction.TakePhotoClick -> navigator.navigate(CameraScreen)
                else -> viewModel.onAction(action)
            }
        }
    }
    cameraResult.onNavResult {
        // A photo returned by the camera is fed in as picked content; a cancelled camera sends
        // nothing.
        if (it is NavResult.Value) onAction(ScreenAction.ContentSelected(GalleryItemState.UriItem(it.value, true, 1)))
    }
    // Closing the paywall always reports back. It counts as subscribed only when a result value
    // came back with isSubscribed set, so a cancel reads as not subscribed.
    paywallResult.onNavResult { onAction(ScreenAction.SubscriptionScreenClose(it is NavResult.Value && it.value.isSubscribed)) }
    // Keyed on viewModel, so collection restarts only with a new view model; effects other than
    // preview and paywall are ignored.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is PreviewEffect.OpenPreviewScreen -> navigator.navigate(PreviewScreenDestination(effect.arguments))
                is PreviewEffect.DisplayPaywall -> navigator.navigate(SubscriptionScreenDestination(effect.source))
                else -> Unit
            }
        }
    }

    // The states remembered further down exist only while content is shown, because every other
    // state returns here.
    val content = state as? ScreenState.DisplayContent
    if (content == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state is ScreenState.Error) Text((state as ScreenState.Error).message) else CircularProgressIndicator()
        }
        return
    }
    // The chosen id, or the pre-selected one when nothing is chosen yet, is compared with each
    // motion id's hashCode widened to Long. For example, if selectedMotionId is null and no motion
    // matches preSelectedMotionId, the first motion is focused.
    val focused = content.motions.firstOrNull { it.id.hashCode().toLong() == (content.selectedMotionId ?: content.preSelectedMotionId) }
        ?: content.motions.firstOrNull()
    // This is reached only when there are no motions at all.
    if (focused == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.text_choose_photo_to_animate)) }
        return
    }
    val pagerState = rememberPagerState()
    val motionPagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val galleryViewModel: GalleryViewModel = hiltViewModel()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val photosGridState = rememberLazyGridState()
    val staggeredGridState = rememberLazyStaggeredGridState()
    val galleryGridState = rememberLazyGridState()
    // indexOfFirst gives -1 when no tab is selected.
    val tabIndex = remember(content.tabItems) { derivedStateOf { content.tabItems.indexOfFirst { it.isSelected } } }
    // The clamp keeps the index in range. With 3 pages, -1 scrolls to page 0. With 0 pages, the
    // upper bound is first raised to 0, so coerceIn gets the valid range 0..0 instead of throwing.
    LaunchedEffect(tabIndex.value) { pagerState.animateScrollToPage(tabIndex.value.coerceIn(0, (pagerState.pageCount - 1).coerceAtLeast(0))) }
    // Only the photos among the selected items form sections, and they are rebuilt when
    // selectionMode changes.
    val sections = remember(content.selectionMode) { derivedStateOf { SectionList.of(content.selectionMode.selected.filterIsInstance<MediaItem.Photo>()) } }
    // The photo panel covers the toolbar once the user scrolls into the photos, and leaves it again back at the top.
    val scrolled by remember {
        // This becomes true once any of the three grids has scrolled past its first item.
        derivedStateOf { photosGridState.firstVisibleItemIndex > 0 || staggeredGridState.firstVisibleItemIndex > 0 || galleryGridState.firstVisibleItemIndex > 0 }
    }
    val density = LocalDensity.current
    // The offset animates between the full toolbar height and 0. For example, ToolbarHeight is
    // 220+19+40+48+8+48 = 383dp, which is 766px at density 2; the position is Expanded above 0 and
    // Collapsed at 0.
    val offset by animateFloatAsState(if (scrolled) 0f else with(density) { ToolbarHeight.toPx() }, label = "toolbar")
    val position = if (offset > 0f) ToolbarPosition.Expanded(offset) else ToolbarPosition.Collapsed
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                content.motions.forEach { motion ->
                    MotionImageButton(Modifier.padding(8.dp), motion) {
                        // A motion tapped in the sheet is reported the same way as one swiped to
                        // in the pager, and then the sheet hides.
                        ItemClickMapper(onAction)(motion)
                        scope.launch { sheetState.hide() }
                    }
                }
            },
            sheetState = sheetState,
        ) {
            // The toolbar height and maxHeight from BoxWithConstraints are passed as plain dp
            // floats, and the composer and flags are given explicitly.
            HighlightOverlay(
                content.tooltipLayoutState, Modifier.fillMaxSize(), 0L, NoArgActionForwarder(onAction),
                CollageTooltipContent(
                    content, position, ToolbarHeight.value, maxHeight.value, pagerState, onAction, 0, photosGridState, staggeredGridState,
                    galleryGridState, galleryViewModel, ToolbarHeight.value, density, focused, motionPagerState, sections, Modifier,
                    tabIndex, scope, sheetState,
                ),
                currentComposer, 0, 4,
            )
        }
    }
}
