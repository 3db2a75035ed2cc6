package ui.imagepicker

import tabs.TabItem

/**
 * Screen state holding the tabs to display, kept in list order.
 */
data class QuaroliaContentViewState(
    val tabItems: List<TabItem>,
) : mvi.UiState
