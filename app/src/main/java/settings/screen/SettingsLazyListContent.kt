/*
 * Adds two lazy-list rows built from one content state and view model: the subscription block
 * first, then the account sections below it.
 */
package settings.screen

import androidx.compose.foundation.lazy.LazyListScope
import contract.SettingsState
import revive.app.feature.settings.ui.vm.SettingsViewModel

internal fun LazyListScope.SettingsLazyListContent(item: SettingsState.Content, viewModel: SettingsViewModel) {
    item {
        SubscriptionItemContent(item, viewModel)
    }
    item {
        AccountSectionContent(item, viewModel)
    }
}
