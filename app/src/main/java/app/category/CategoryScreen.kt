/*
 * Shows a collection's title above a paging grid of its motions and turns the view model's effects
 * into navigation. A processing result coming back to this screen opens the animate screen with
 * it. Taps in the grid reach CategoryViewModel.open, which chooses between the paywall, processing
 * and the carousel.
 */
package app.category

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.animate.AnimateArguments
import app.motion.model.CollageAction
import app.motion.ui.MotionGrid
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.CarouselScreen
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.ProcessingResultSourceDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import carousel.CarouselSource
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import results.ProcessingResult
import subscription.SubscriptionSource

/** A collection's motions in a grid that pages on; a chosen motion is animated, a pro one needs a subscription. */
@Composable
fun AnimatedVisibilityScope.CategoryScreen(
    navigator: DestinationsNavigator,
    processingResult: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // Recomposes on each new State, so the grid gets the motions and whether more pages remain.
    val state by viewModel.state.collectAsState()
    // Only a returned value navigates; a canceled result is ignored.
    processingResult.onNavResult { if (it is NavResult.Value) navigator.navigate(AnimateScreen.buildRoute(AnimateArguments(it.value), null, false)) }
    // Keyed on the view model, so collection starts once and restarts only with another view
    // model; effects come from a channel, so each one is handled once.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                // A pro motion lands here when there is no active subscription, with the default
                // paywall source.
                CategoryViewModel.Effect.Paywall -> navigator.navigate(SubscriptionScreenDestination(SubscriptionSource.Default))
                is CategoryViewModel.Effect.Animate ->
                    navigator.navigate(CarouselScreen.buildRoute(CarouselSource.Collage(effect.motion.id, viewModel.source.collectionId), true, false, null))
                is CategoryViewModel.Effect.Process -> navigator.navigate(ImageProcessingScreenDestination.buildRoute(effect.arguments))
            }
        }
    }
    Column(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        Text(viewModel.source.title, Modifier.padding(16.dp), color = ReviveColors.primaryText, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        // Taps are ignored while the screen's enter or exit transition runs, because enabled holds
        // only when its current and target states match. Reaching the end calls loadMore, which
        // does nothing while a page is loading.
        MotionGrid(
            motions = state.motions,
            hasMore = state.hasMore,
            paddingValues = PaddingValues(16.dp),
            enabled = transition.currentState == transition.targetState,
            onNextPageAction = viewModel::loadMore,
            onMotionAction = { action ->
                when (action) {
                    is CollageAction.Open -> viewModel.open(action.item)
                }
            },
        )
    }
}
