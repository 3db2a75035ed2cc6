/*
 * Builds a swipeable gallery screen with three pages: a local photo grid with camera and
 * permission tiles, a paginated staggered feed, and a gallery grid with a system picker. Taps and
 * permission results become GalleryIntent calls on GalleryViewModel, which exposes uiState for
 * rendering and an effects flow of one-shot actions. A lifecycle-bound collector turns those
 * actions into permission requests, sharing, or GalleryEffect callbacks for the caller.
 * Selection-mode changes from the caller are passed to the view model through keyed effects. The
 * last function is a non-composable overload that forwards its first nine arguments to the
 * composable one.
 */
package gallery

import android.Manifest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import gallery2.GalleryPhotoGrid
import gallery2.GallerySourceSection
import gallery2.PhotoStaggeredGrid
import gallery2.rememberSystemPicker
import kotlinx.coroutines.launch
import revive.app.feature.gallery.presentation.GalleryViewModel
import app.selection.SelectionMode
import screen.GalleryIntent

/**
 * Scroll states have remembered defaults so each page keeps its scroll position while swiping;
 * callers can pass their own to control or observe scrolling.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalPagerApi::class, ExperimentalFoundationApi::class)
@Composable
fun GalleryScreen(
    selectionMode: SelectionMode,
    pagerState: PagerState,
    onGalleryAction: (GalleryEffect) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    photosGridState: LazyGridState = rememberLazyGridState(),
    staggeredGridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    galleryGridState: LazyGridState = rememberLazyGridState(),
    viewModel: GalleryViewModel = hiltViewModel(),
) {
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA) {
        // Forwards the user's camera grant result tagged as SourceType.Camera, so the view model
        // can tell it apart from the storage result.
        viewModel.onIntent(GalleryIntent.PermissionResult(SourceType.Camera, it))
    }
    // Storage access is a multi-permission state, requested with launchMultiplePermissionRequest
    // and checked with allPermissionsGranted further down.
    val photosPermissionState = rememberStoragePermissionState {
        viewModel.onIntent(GalleryIntent.PermissionResult(SourceType.Storage, it))
    }

    // Every new uiState emission recomposes the screen, so all three pages always render from one
    // snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Remembered so the same host survives recomposition; it is shared by MessageHost below and by
    // shareItems, which posts into it.
    val hostState = remember { MessageHostState() }
    // The third page is only shown while the gallery list has items
    val pageCount by remember(uiState.gallery) {
        // For example, with 5 gallery photos the count is 3; once the list becomes empty it drops
        // to 2. The remember key rebuilds the derived state when the list instance changes.
        derivedStateOf { if (uiState.gallery.isNotEmpty()) 3 else 2 }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val actions = viewModel.effects

    // The Box exists so MessageHost can be overlaid on the pager and aligned to the bottom.
    Box(modifier = Modifier.fillMaxSize()) {
        // Pages are keyed by their index, and each index must equal the key of some PageSource
        // entry, since first throws when none matches.
        HorizontalPager(
            count = pageCount,
            modifier = modifier,
            state = pagerState,
            key = { it },
            userScrollEnabled = true,
        ) { page ->
            when (PageSource.values().first { it.key == page }) {
                PageSource.Camera -> {
                    GallerySourceSection(
                        items = uiState.items,
                        permissionState = photosPermissionState,
                        columns = 3,
                        topPadding = contentPadding.calculateTopPadding(),
                        onPhotoClick = {
                            viewModel.onIntent(GalleryIntent.PhotoClick(it))
                        },
                        onPhotoLongClick = {
                            viewModel.onIntent(GalleryIntent.PhotoLongClick(it))
                        },
                        onCameraClick = {
                            viewModel.onIntent(GalleryIntent.CameraClick(cameraPermissionState.status.isGranted))
                        },
                        onPermissionClick = {
                            viewModel.onIntent(GalleryIntent.PermissionClick)
                        },
                        modifier = Modifier.fillMaxSize(),
                        gridState = photosGridState,
                    )
                }

                PageSource.Photos -> {
                    // Next-page loading calls loadNextPage directly rather than going through
                    // onIntent, and hasMorePages is the inverse of endReached.
                    val staggeredState = uiState.paginated
                    PhotoStaggeredGrid(
                        content = staggeredState.items,
                        isLoading = staggeredState.isLoading,
                        hasMorePages = !staggeredState.endReached,
                        onContentClick = {
                            viewModel.onIntent(GalleryIntent.ItemClick(it))
                        }, onLoadNextPageAction = {
                            viewModel.loadNextPage()
                        },
                        modifier = Modifier.fillMaxSize(),
                        gridState = staggeredGridState,
                        contentPadding = contentPadding,
                    )
                }

                PageSource.Gallery -> {
                    GalleryPhotoGrid(
                        photos = uiState.gallery,
                        columns = 3,
                        onPhotoClick = {
                            viewModel.onIntent(GalleryIntent.GalleryItemClick(it))
                        },
                        onNativeGalleryClick = rememberSystemPicker {
                            // Items chosen in the system picker go through the same
                            // GalleryItemClick intent as grid taps, so both paths are handled
                            // alike.
                            viewModel.onIntent(GalleryIntent.GalleryItemClick(it))
                        },
                        onTakePhotoClick = {
                            viewModel.onIntent(GalleryIntent.CameraClick(cameraPermissionState.status.isGranted))
                        },
                        modifier = Modifier.fillMaxSize(),
                        gridState = galleryGridState,
                        bottomPadding = contentPadding.calculateBottomPadding().value,
                    )
                }
            }
        }
        // Declared after the pager so it is drawn above it.
        MessageHost(hostState, Modifier.align(Alignment.BottomCenter))
    }

    // Keyed only on the flag, so this runs once at first composition and again only when
    // multi-select turns on or off.
    LaunchedEffect(selectionMode.isMultiSelect) {
        viewModel.onIntent(GalleryIntent.MultiSelectChanged(selectionMode.isMultiSelect))
    }

    LaunchedEffect(selectionMode) {
        // A null is sent for any mode that is not Preselected, and also when a Preselected mode
        // has no selected item, which clears the selection.
        val selectedItem = (selectionMode as? SelectionMode.Preselected)
            ?.items
            ?.firstOrNull { it.isSelected }
            ?.item
        viewModel.onIntent(GalleryIntent.SelectionChanged(selectedItem))
    }

    // One-shot action bus, collected only while STARTED; each action runs in its own coroutine
    val scope = rememberCoroutineScope()
    // The constant key keeps a single collector for as long as the screen is composed;
    // flowWithLifecycle stops collecting below STARTED and resumes when the screen is back in the
    // foreground.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        actions.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { action ->
            scope.launch {
                when (action) {
                    GalleryAction.CameraRequest -> {
                        cameraPermissionState.launchPermissionRequest()
                    }

                    is GalleryAction.PermissionRequested -> {
                        // The view model only hears of the grant when every storage permission is
                        // already held; otherwise this action does nothing here.
                        if (photosPermissionState.allPermissionsGranted) {
                            viewModel.onIntent(GalleryIntent.PermissionResult(SourceType.Storage, true))
                        }
                    }

                    GalleryAction.StorageRequest -> {
                        photosPermissionState.launchMultiplePermissionRequest()
                    }

                    // ClosePage maps to Back, while CameraOpened below maps to Close, so callers
                    // receive two different exit effects.
                    GalleryAction.ClosePage -> {
                        onGalleryAction.invoke(GalleryEffect.Back)
                    }

                    is GalleryAction.ItemPicked -> {
                        onGalleryAction.invoke(GalleryEffect.ItemPicked(action.item))
                    }

                    is GalleryAction.Share -> {
                        // Sharing errors or notices can be shown through hostState.
                        shareItems(hostState, context, action.item)
                    }

                    GalleryAction.Dismiss -> {
                        onGalleryAction(GalleryEffect.Dismiss)
                    }

                    GalleryAction.CameraOpened -> {
                        onGalleryAction.invoke(GalleryEffect.Close)
                    }
                }
            }
        }
    }

}

/** [GalleryScreen] in its compiled form, as the collage tooltip content calls it (every argument given). */
@JvmName("GalleryScreenCompiled")
fun GalleryScreen(
    selectionMode: SelectionMode, pagerState: PagerState, onGalleryAction: (GalleryEffect) -> Unit, contentPadding: PaddingValues,
    modifier: Modifier, photosGridState: LazyGridState, staggeredGridState: LazyStaggeredGridState, galleryGridState: LazyGridState,
    viewModel: GalleryViewModel, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = bridge.callComposable(composer) {
    // The composer, changed and default arguments are not forwarded; only the nine screen
    // arguments reach the composable overload.
    GalleryScreen(selectionMode, pagerState, onGalleryAction, contentPadding, modifier, photosGridState, staggeredGridState, galleryGridState, viewModel)
}
