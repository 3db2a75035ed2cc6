/*
 * Draws the profile's tab row from a list of tab items and hands the tapped item back.
 */
package ui

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ReviveColors
import tabs.TabItem

/** One tab per item; no tab is marked when [selectedIndex] is -1. */
@Composable
fun ProfileTabs(selectedIndex: Int, tabs: List<TabItem>, onTabClick: (TabItem) -> Unit) {
    // TabRow needs a valid index for its indicator, so -1 is raised to 0 here. The per-tab check
    // below still compares with -1, so no tab is selected.
    TabRow(selectedTabIndex = selectedIndex.coerceAtLeast(0), backgroundColor = ReviveColors.Background) {
        tabs.forEachIndexed { index, tab ->
            Tab(selected = index == selectedIndex, onClick = { onTabClick(tab) }, text = { Text(stringResource(tab.titleRes)) })
        }
    }
}
