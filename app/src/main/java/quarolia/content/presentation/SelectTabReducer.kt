package quarolia.content.presentation

import ui.imagepicker.ContentViewState

/**
 * Only the tab at selectedIndex is selected; an index out of range leaves none selected.
 */
class SelectTabReducer(
  private val state: ContentViewState,
  private val selectedIndex: Int,
) : (ContentViewState) -> ContentViewState {
  override fun invoke(state: ContentViewState): ContentViewState {
    // Tabs and all other fields come from the argument, the newest state.
    return state.copy(
      tabItems = state.tabItems.mapIndexed { index, tabItem ->
        tabItem.copy(isSelected = index == selectedIndex)
      },
    )
  }
}
