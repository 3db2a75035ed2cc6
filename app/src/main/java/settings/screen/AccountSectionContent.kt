/*
 * Renders the content state's sections and forwards each event a section emits, unchanged, to the
 * view model.
 */
package settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import contract.SettingsState
import revive.app.feature.settings.ui.vm.SettingsViewModel

@Composable
internal fun LazyItemScope.AccountSectionContent(item: SettingsState.Content, viewModel: SettingsViewModel) {
    SettingsSections(item.sections) { viewModel.sendEvent(it) }
}
