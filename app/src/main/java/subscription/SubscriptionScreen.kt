/*
 * Hosts the paywall UI, starts the store's purchase handling once an activity is available, and
 * navigates back with a subscribed result as soon as the view model reports a subscription.
 */
package subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.x_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.subscription.PaywallScreen
import app.theme.ReviveColors
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.first
import revive.app.feature.subscription.presentation.BillingViewModel

/** The paywall: the offered plans and their purchase. Once the store reports a subscription, it goes back with it. */
@Composable
fun SubscriptionScreen(
    resultNavigator: ResultBackNavigator<SubscriptionResult>,
    viewModel: BillingViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val activity = x_2.n(LocalContext.current)
    // Keyed on the activity too, so purchases start again for a new activity. Nothing runs while
    // it is null.
    LaunchedEffect(viewModel, activity) {
        if (activity != null) viewModel.runPurchases(activity)
    }
    LaunchedEffect(viewModel) {
        // Suspends until the first true value and skips false ones. Leaving the screen cancels
        // this wait, so no result is sent then.
        viewModel.isSubscribed.first { it }
        resultNavigator.navigateBack(SubscriptionResult(isSubscribed = true))
    }
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        PaywallScreen(this, state, viewModel, currentComposer, 0)
    }
}
