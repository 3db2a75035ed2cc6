/*
 * UI state holding the tab items that the image picker screen shows.
 */
package ui.imagepicker

import tabs.TabItem

data class ContentViewState(
    val tabItems: List<TabItem>,
) : app.mvi.UiState
