/*
 * Renders a collection's motions as a pager under a scrolling row of titles, and turns the view
 * model's one-shot effects into navigation. Results come back in two steps. A camera photo goes to
 * photoTaken, which emits Process and opens image processing. The value returned from
 * ResultSourceScreen then opens the animate screen with the carousel's search query and onboarding
 * flag. Until the view model's state carries a motion list, only a spinner is shown.
 */
package app.ui.carousel

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.animate.AnimateArguments
import app.motion.data.PageEntry
import app.motion.ui.PageRowContent
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.CameraScreen
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.ResultSourceScreen
import app.navigation.destinations.SubscriptionScreenDestination
import app.results.ScreenResult
import app.theme.ReviveColors
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import revive.app.R
import subscription.SubscriptionSource

/**
 * A collection's motions side by side under a row of their titles, from the one the carousel was opened at. The chosen motion is applied to a
 * photo from the camera through image processing, whose result comes back here.
 */
@Composable
fun CarouselScreenContent(
    navigator: DestinationsNavigator,
    cameraResult: ResultRecipient<CameraScreen, Uri>,
    screenResult: ResultRecipient<ResultSourceScreen, ScreenResult>,
    viewModel: CarouselViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Cancelled camera results are ignored. Only a returned photo URI reaches the view model,
    // which drops it if no motion was chosen first.
    cameraResult.onNavResult { if (it is NavResult.Value) viewModel.photoTaken(it.value) }
    screenResult.onNavResult {
        if (it is NavResult.Value) navigator.navigate(AnimateScreen.buildRoute(AnimateArguments(it.value), viewModel.args.searchQuery, viewModel.args.isOnboarding))
    }
    // Keyed on the view model, so collection starts once for this screen. The effects come from a
    // buffered channel, so an effect sent before collection begins is still delivered.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                CarouselViewModel.Effect.Paywall -> navigator.navigate(SubscriptionScreenDestination(SubscriptionSource.Default))
                CarouselViewModel.Effect.TakePhoto -> navigator.navigate(CameraScreen)
                is CarouselViewModel.Effect.Process -> navigator.navigate(ImageProcessingScreenDestination.buildRoute(effect.arguments))
            }
        }
    }
    Column(
        Modifier.fillMaxSize().background(ReviveColors.Background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val motions = state.motions
        // Null means the load in the view model's init has not finished. An empty list is a
        // finished load with nothing in it, shown as an empty pager with no button.
        if (motions == null) {
            CircularProgressIndicator(color = ReviveColors.accent)
            return@Column
        }
        // The pager opens at state.start, the index of the motion the carousel was opened at, or 0
        // if that motion is absent. The page count is read from the current list size.
        val pagerState = rememberPagerState(state.start) { motions.size }
        val titles = rememberLazyListState()
        // Each page change scrolls the title row so the current title becomes the first visible
        // item; for example, swiping to page 3 scrolls to title 3.
        LaunchedEffect(pagerState.currentPage) { titles.animateScrollToItem(pagerState.currentPage) }
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Every title entry is rebuilt on recomposition, with only the current page marked as
            // selected. The BoxWithConstraints scope is passed to PageRowContent as well.
            LazyRow(state = titles, content = PageRowContent(motions.mapIndexed { index, motion -> PageEntry(motion.title, index == pagerState.currentPage, true) }, this))
        }
        // Weight with fill = false lets the pager take at most the space left after the titles and
        // button, without forcing it to fill that space, so the button stays on screen.
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f, fill = false)) { page ->
            val motion = motions[page]
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(
                    motion.image,
                    motion.title,
                    Modifier.fillMaxWidth().aspectRatio(0.75f).clip(RoundedCornerShape(16.dp)).background(ReviveColors.cardBackground),
                    contentScale = ContentScale.Crop,
                )
                Text(motion.title, Modifier.padding(top = 8.dp), color = ReviveColors.primaryText)
                if (motion.isPro) Text(stringResource(R.string.text_pro), color = ReviveColors.accent)
            }
        }
        // Guarded so motions[currentPage] is never read from an empty list.
        if (motions.isNotEmpty()) {
            // currentPage is read when the click happens, so the chosen motion is the page shown
            // at the tap, not at composition.
            Button(onClick = { viewModel.choose(motions[pagerState.currentPage]) }, Modifier.padding(16.dp)) {
                Text(stringResource(R.string.text_choose_photo_to_animate))
            }
        }
    }
}
