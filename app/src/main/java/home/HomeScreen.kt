package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import results.ProcessingResult

/** The home feed, over the one player its cards share. */
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator,
    processingResult: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    processingResult.onNavResult { if (it is NavResult.Value) navigator.navigate(AnimateScreen.buildRoute(AnimateArguments(it.value), null, false)) }
    if (state.isError) return ErrorView(onRetry = viewModel::load)
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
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
    }
}
