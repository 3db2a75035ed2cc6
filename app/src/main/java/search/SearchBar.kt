/*
 * Draws a search field inside a surface-coloured panel whose bottom corners are rounded, passing
 * every text, focus and navigation callback straight through to SearchField without handling any
 * itself.
 */
package search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.theme.ThemePalette

@Composable
public fun SearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    hint: String,
    focusRequester: FocusRequester,
    onHasFocus: () -> Unit,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onClear: () -> Unit = { onTextChanged("") },
) {
    val surfaceColor = ThemePalette.palette.surface
    // Only the bottom corners get a 32 dp radius; the top corners stay square.
    val shape = RoundedCornerShape(bottomEnd = 32.dp, bottomStart = 32.dp)
    // The background is chained after the caller's modifier, so size or padding set by the caller
    // decides the painted area.
    val panelModifier: Modifier = modifier
        .background(brush = SolidColor(surfaceColor), shape = shape)

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = panelModifier,
    ) {
        SearchField(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .align(Alignment.BottomCenter),
            searchQuery = searchQuery,
            hint = hint,
            onHasFocus = onHasFocus,
            onBackClicked = onBackClicked,
            onTextChanged = onTextChanged,
            onSearchClicked = onSearchClicked
        )
    }
}
