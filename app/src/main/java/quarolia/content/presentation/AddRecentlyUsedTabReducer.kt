/*
 * Puts an unselected recently-used-photos tab in front of the state's tabs, so each existing tab
 * moves up one index, and keeps every other field.
 */
package quarolia.content.presentation

import ui.imagepicker.ContentViewState
import revive.app.R
import tabs.TabItem

object AddRecentlyUsedTabReducer : (ContentViewState) -> ContentViewState {
  override fun invoke(state: ContentViewState): ContentViewState {
    return state.copy(
      tabItems = listOf(
        TabItem(
          titleRes = R.string.gallery_tab_recently_used_photos,
          isSelected = false,
        ),
        *state.tabItems.toTypedArray(),
      ),
    )
  }
}
