package settings.screen

import contract.SettingsEvent
import subscription.SubscriptionState
import revive.app.feature.settings.ui.vm.SettingsViewModel
import timber.log.Timber

/**
 * Clicks in the Pro state send no event; only Free sends SubscriptionClicked.
 */
internal fun SubscriptionClickHandler(viewModel: SettingsViewModel): (SubscriptionState) -> Unit = {
    when (it) {
        is SubscriptionState.Pro -> Timber.d("click on subscription in subscribed state")
        SubscriptionState.Free -> viewModel.sendEvent(SettingsEvent.SubscriptionClicked)
    }
}
