package gallery.collage

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.CircularButton
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.SubscriptionScreenDestination
import app.screen.PreviewEffect
import app.screen.ScreenAction
import app.screen.ScreenState
import app.tooltip.HighlightOverlay
import app.tooltip.ShownComposedModifier
import bridge.callComposable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import destinations.ImagePreviewDirectionDestination
import gallery.GalleryEffect
import gallery.GalleryItemState
import gallery.GalleryScreen
import gallery2.showTabs
import kotlinx.coroutines.launch
import revive.app.R
import revive.app.feature.collage.presentation.CollageViewModel
import subscription.SubscriptionResult
import ui.imagepreview.MotionImageButton

/**
 * Picks the photo to animate with the motions of a tag: the motions, the "My photo" / "Popular" tabs over the
 * gallery pager, and the "animate with friends" switch with its tooltip. A picked photo or one taken with the
 * camera opens its preview, or the paywall first when the chosen motion is pro and the user has no subscription.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CollageScreen(
    navigator: DestinationsNavigator,
    cameraResult: ResultRecipient<CameraScreen, Uri>,
    paywallResult: ResultRecipient<SubscriptionScreenDestination, SubscriptionResult>,
    viewModel: CollageViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val onAction: (ScreenAction) -> Unit = remember(viewModel) { viewModel::onAction }
    cameraResult.onNavResult {
        if (it is NavResult.Value) onAction(ScreenAction.ContentSelected(GalleryItemState.UriItem(it.value, true, 1)))
    }
    paywallResult.onNavResult { onAction(ScreenAction.SubscriptionScreenClose(it is NavResult.Value && it.value.isSubscribed)) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is PreviewEffect.OpenPreviewScreen -> navigator.navigate(ImagePreviewDirectionDestination)
                is PreviewEffect.DisplayPaywall -> navigator.navigate(SubscriptionScreenDestination(effect.source))
                else -> Unit
            }
        }
    }

    val content = state as? ScreenState.DisplayContent
    if (content == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state is ScreenState.Error) Text((state as ScreenState.Error).message) else CircularProgressIndicator()
        }
        return
    }
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val tabIndex = remember(content.tabItems) { androidx.compose.runtime.derivedStateOf { content.tabItems.indexOfFirst { it.isSelected } } }
    val body = { _: BoxScope, composer: Composer, _: Int ->
        callComposable(composer) {
            Column(Modifier.fillMaxSize().statusBarsPadding()) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularButton(onClick = { navigator.navigateUp() })
                    content.motions.forEach { motion ->
                        MotionImageButton(Modifier.padding(start = 8.dp), motion, remember(motion) { { ItemClickMapper(onAction)(motion) } })
                    }
                }
                Text(
                    stringResource(R.string.text_choose_photo_to_animate),
                    Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    color = Color(0xFFFAFAFA),
                    textAlign = TextAlign.Center,
                )
                if (content.mivifenEnabled) {
                    renderAnimateToggle(
                        content.selectionMode.isMultiSelect,
                        viewModel::setMultiSelect,
                        s1.g_2.b(Modifier, ShownComposedModifier { onAction(ScreenAction.CollageSwitchCoordinatesReceived(it)) }),
                    )
                }
                showTabs(tabIndex, content.tabItems, Modifier.fillMaxWidth().height(48.dp)) { index, _ ->
                    onAction(ScreenAction.OnTabSelected(index))
                    scope.launch { pagerState.animateScrollToPage(index) }
                }
                GalleryScreen(
                    content.selectionMode,
                    pagerState,
                    { effect ->
                        when (effect) {
                            is GalleryEffect.ItemPicked -> onAction(ScreenAction.ContentSelected(effect.item))
                            GalleryEffect.Close -> navigator.navigate(CameraScreen)
                            GalleryEffect.Back, GalleryEffect.Dismiss -> navigator.navigateUp()
                        }
                    },
                    PaddingValues(8.dp),
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
    HighlightOverlay(content.tooltipLayoutState, Modifier.fillMaxSize(), 0L, NoArgActionForwarder(onAction), body, currentComposer, 0, 4)
}
