/*
 * Draws a horizontal Material tab row from a list of tab items, with the caller holding the
 * selected index in a State. Each tab's title comes from a string resource, and a click reports
 * the tab's index and item to the optional onSelected callback. The tab row does not change the
 * selection itself. The caller must update selectedTabIndex for the highlight and indicator to
 * move.
 */
package gallery2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tabs.TabItem
import app.theme.AppColors

@Composable
fun showTabs(
    selectedTabIndex: State<Int>,
    items: List<TabItem>,
    modifier: Modifier = Modifier,
    onSelected: ((Int, TabItem) -> Unit)? = null
) {
    Box(modifier = modifier) {
        // The default divider is replaced by an empty one. The Box's own Divider then spans the
        // full width, not the tab row narrowed by 16dp padding.
        TabRow(
            selectedTabIndex.value,
            modifier = Modifier.padding(
                horizontal = 16.dp,
            ).fillMaxSize(),
            backgroundColor = AppColors.tabBackground,
            contentColor = AppColors.tabSelected,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.value]),
                    color = AppColors.tabIndicator
                )
            },
            divider = {}
        ) {
            // The index must stay within items, because the indicator looks up tabPositions at
            // that index and an out-of-range value fails there. When onSelected is null, tabs
            // still render but clicks do nothing.
            items.forEachIndexed { index, tab ->
                Tab(
                    index == selectedTabIndex.value,
                    onClick = {
                        onSelected?.invoke(index, tab)
                    },
                    selectedContentColor = AppColors.tabSelected,
                    unselectedContentColor = AppColors.tabUnselected,
                ) {
                    // tab.titleRes must name a string resource, since stringResource resolves it
                    // on every recomposition.
                    Text(
                        stringResource(tab.titleRes),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
        // Line drawn along the bottom edge under the tabs.
        Divider(Modifier.align(Alignment.BottomCenter), color = AppColors.tabDivider)
    }
}
