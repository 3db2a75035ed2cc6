/*
 * Builds the home screen from HomeViewModel's state. An error state replaces everything with a
 * retry view; otherwise the feed fills the screen, with a voice-over link laid over its top-right
 * corner. It also turns a returning processing result into navigation to the animate screen, and
 * maps banner actions to category routes.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.BannerItemAction
import app.home.ErrorView
import app.home.HomeContent
import app.home.HomeViewModel
import app.model.animate.AnimateArguments
import app.navigation.args.CategoryScreenArgs
import app.navigation.destinations.AnimateScreen
import app.navigation.args.CategorySource
import app.navigation.destinations.CategoryScreenDestination
import app.navigation.destinations.ProcessingResultSourceDestination
import app.navigation.destinations.QuaroliaPreviewScreenDestination
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import results.ProcessingResult
import revive.app.R

/** The home feed, over the one player its cards share, with the way in to the voice-over. */
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator,
    processingResult: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Only a delivered value navigates; a cancelled result is ignored. The value is wrapped in
    // AnimateArguments and passed with the route's other two arguments as null and false.
    processingResult.onNavResult { if (it is NavResult.Value) navigator.navigate(AnimateScreen.buildRoute(AnimateArguments(it.value), null, false)) }
    // Returning early skips the Box below, so the voice-over link is not shown over the error
    // view; retry calls load again.
    if (state.isError) return ErrorView(onRetry = viewModel::load)
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        // The list state is remembered, so the scroll position survives recomposition. A banner's
        // Open action opens the category screen for that banner's collection id and title.
        HomeContent(
            navigator = navigator,
            viewState = state,
            listState = rememberLazyListState(),
            onFavouritesClick = viewModel::toggleFavourite,
            onPlayClick = viewModel::togglePlaying,
            onBannerActionPerformed = { action ->
                when (action) {
                    is BannerItemAction.Open -> navigator.navigate(
                        CategoryScreenDestination.buildRoute(
                            CategoryScreenArgs(CategorySource(action.banner.collectionId, action.banner.title), null, false, null),
                        ),
                    )
                }
            },
        )
        // Drawn after HomeContent, so it lies on top. Padding comes after clickable, so the 16dp
        // around the text is part of the touch area, while the status-bar inset is not.
        Text(
            stringResource(R.string.action_voice_over),
            Modifier.align(Alignment.TopEnd).statusBarsPadding().clickable { navigator.navigate(QuaroliaPreviewScreenDestination.route) }.padding(16.dp),
            color = ReviveColors.accent,
        )
    }
}
