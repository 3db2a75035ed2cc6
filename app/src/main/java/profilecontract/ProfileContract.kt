package profilecontract

import tabs.TabItem

/** What the profile screen shows: its tabs, one of them selected. */
sealed interface ProfileState {
    data class Content(val tabs: List<TabItem>) : ProfileState
}

sealed interface ProfileEvent {
    data object Back : ProfileEvent
    data object MenuClick : ProfileEvent
    data class TabClick(val tab: TabItem) : ProfileEvent
}

sealed interface ProfileEffect {
    /** Leave the profile screen. */
    data object Finish : ProfileEffect

    /** Open the settings screen. */
    data object OpenRoute : ProfileEffect
}
