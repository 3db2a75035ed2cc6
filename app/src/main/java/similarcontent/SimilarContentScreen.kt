/*
 * Shows the view model's motions in a grid and turns its effects into navigation: Paywall opens
 * the subscription screen, and Process opens image processing while removing this screen from the
 * back stack. A subscription result whose isSubscribed is true is reported back through
 * subscribed().
 */
package similarcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.motion.model.CollageAction
import app.motion.ui.MotionGrid
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.SimilarContentScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import subscription.SubscriptionResult
import subscription.SubscriptionSource

/**
 * Motions like the one a result was made with. A chosen one animates the same photo; this screen leaves the back
 * stack so that the result goes to the screen before it.
 */
@Composable
fun SimilarContentScreen(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<SubscriptionScreenDestination, SubscriptionResult>,
    viewModel: SimilarContentViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the grid whenever the motions flow emits.
    val motions by viewModel.motions.collectAsState()
    // Canceled results are ignored; only a value with isSubscribed true calls subscribed.
    resultRecipient.onNavResult { if (it is NavResult.Value && it.value.isSubscribed) viewModel.subscribed() }
    // Keyed on the view model, so effects are collected once per instance; leaving the composition
    // cancels the collection.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                SimilarContentViewModel.Effect.Paywall -> navigator.navigate(SubscriptionScreenDestination(SubscriptionSource.Default))
                is SimilarContentViewModel.Effect.Process -> navigator.navigate(ImageProcessingScreenDestination.buildRoute(effect.arguments)) {
                    // inclusive pops this screen as well, so going back from processing skips it.
                    popUpTo(SimilarContentScreenDestination.route) { inclusive = true }
                }
            }
        }
    }
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        // hasMore is false and onNextPageAction does nothing, so the grid shows one fixed list;
        // only Open actions reach choose.
        MotionGrid(
            motions = motions,
            hasMore = false,
            paddingValues = PaddingValues(16.dp),
            enabled = true,
            onNextPageAction = {},
            onMotionAction = { action -> if (action is CollageAction.Open) viewModel.choose(action.item) },
        )
    }
}
