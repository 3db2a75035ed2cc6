/*
 * Renders the subscription card for one settings content item from its status and card copy, with
 * clicks handled by SubscriptionClickHandler and sent to the ViewModel.
 */
package settings.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import contract.SettingsState
import revive.app.feature.settings.ui.vm.SettingsViewModel

/**
 * The padding is applied before fillMaxSize, so the card fills the space left inside the 16dp
 * horizontal margins.
 */
@Composable
internal fun LazyItemScope.SubscriptionItemContent(
    item: SettingsState.Content,
    viewModel: SettingsViewModel
) {
    // The card's clicks go through SubscriptionClickHandler, so only the Free state
    // reaches the ViewModel.
    SubscriptionCard(
        subscriptionState = item.status,
        copy = item.card,
        onClick = SubscriptionClickHandler(viewModel),
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(),
    )
}
