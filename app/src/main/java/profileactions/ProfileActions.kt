package profileactions

import profilecontract.ProfileEffect
import profilecontract.ProfileState
import tabs.TabItem

object ProfileBackEffect : () -> ProfileEffect {
    override fun invoke(): ProfileEffect = ProfileEffect.Finish
}

object OpenMenuEffect : () -> ProfileEffect {
    override fun invoke(): ProfileEffect = ProfileEffect.OpenRoute
}

/** Marks [tab] as the selected tab and every other tab as not selected. */
class SelectProfileTabReducer(val state: ProfileState.Content, val tab: TabItem) : (ProfileState) -> ProfileState {
    override fun invoke(current: ProfileState): ProfileState =
        state.copy(tabs = state.tabs.map { it.copy(isSelected = it.titleRes == tab.titleRes) })
}
